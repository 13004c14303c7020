/*
 * Runs one sale for one customer, from picking products to saving and sending the records. A
 * bottom-sheet dialog picks a product, a condition and a pita year, then reads that day's stock
 * and price from the Room database. Once the fields pass validation, it works out the discount off
 * the main thread and adds a Cart line to CartAdapter. setBtSimpan sums the cart subtotals into
 * totalTransaksi. showConfirm then either sends the Penjualan header and its details to
 * PaymentActivity or opens a confirm dialog. In that dialog, SubmitValidator checks the date, nota
 * number and photo before submitPenjualan writes the sale, stock changes, a Piutang when
 * caraPembayaran is 1, an optional down payment and today's Kunjungan, and sends them when online.
 * The header, penjualanDetails and inventorySalesmen are shared state that survives recreation
 * through Gson JSON in the saved-state methods.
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
import com.obberel.salesupport.service.storage.model.Condition;
import com.obberel.salesupport.service.storage.model.Customer;
import com.obberel.salesupport.service.storage.model.DiscountMix;
import com.obberel.salesupport.service.storage.model.InventorySalesman;
import com.obberel.salesupport.service.storage.model.Kunjungan;
import com.obberel.salesupport.service.storage.model.PembayaranPiutang;
import com.obberel.salesupport.service.storage.model.PembayaranPiutangDetail;
import com.obberel.salesupport.service.storage.model.Penjualan;
import com.obberel.salesupport.service.storage.model.PenjualanDetail;
import com.obberel.salesupport.service.storage.model.Pita;
import com.obberel.salesupport.service.storage.model.Piutang;
import com.obberel.salesupport.service.storage.model.Produk;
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
import java.util.Objects;

import org.apache.commons.io.FilenameUtils;

/**
 * Serves as the Validator.ValidationListener for the annotated product-dialog fields only. The
 * confirm dialog's fields are checked by SubmitValidator with its own Validator, so each
 * validate() call reaches the callbacks of one listener and never the other's.
 */
public class PenjualanProdukActivity extends AppCompatActivity implements Validator.ValidationListener  {

    /**
     * Must match the authority of a FileProvider declared for the app, or
     * FileProvider.getUriForFile in takePhoto fails and no camera intent starts.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.obberel.salesupport.fileprovider";

    /**
     * Assigned only when submitPenjualan's visit step inserts a new Kunjungan. A non-null value
     * makes the delayed send push it to the server as well.
     */
    Kunjungan kunjungan;

    /**
     * The product dialog is built once in initDialogProduk and reused by every showDialogProduk
     * call. The views found through dialogView are therefore the same instances across openings
     * and keep their listeners.
     */
    CFAlertDialog.Builder builder;
    CFAlertDialog cfd;
    /**
     * In spNamaProduk, spCondition and spPita the last adapter position is a placeholder ("Pilih
     * ...") meaning nothing is chosen. The selection listeners compare against getCount()-1 to
     * detect it. spSatuanProduk has no placeholder.
     */
    Spinner spNamaProduk,spCondition,spPita,spSatuanProduk;
    @NotEmpty(sequence = 1) @Order(1)
    EditText etNamaProduk;
    @NotEmpty(sequence = 1) @Order(2)
    EditText etCondition;
    @NotEmpty(sequence = 1) @Order(3)
    EditText etPita;
    /**
     * The minimum of 0.0 admits the 0 that the bonus checkbox writes. sequence makes the emptiness
     * rule run before the numeric bounds.
     */
    @DecimalMin(sequence = 2, value = 0.0)
    @DecimalMax(sequence = 3, value = Integer.MAX_VALUE)
    @NotEmpty(sequence = 1) @Order(4)
    EditText etHargaPack;
    /**
     * Quantity must be at least 1. onValidationSucceeded then also requires it to be no more than
     * the number in etStokProduk.
     */
    @DecimalMin(sequence = 2, value = 1.0)
    @DecimalMax(sequence = 3, value = Integer.MAX_VALUE)
    @NotEmpty(sequence = 1) @Order(5)
    EditText etJumlah;
    /**
     * etStokProduk holds the stock figure that onValidationSucceeded compares with etJumlah. etDp
     * is the down-payment field in the confirm dialog and is hidden when caraPembayaran is 0.
     */
    EditText etStokProduk,etDiskonPack,etDp;
    TextView tvHargaPack,tvDp;
    CircularProgressButton btnTambahkan;
    View dialogView;
    /**
     * Holds the same object as this, so anonymous listeners and AsyncTasks can pass the Activity
     * to Preferences, RoomDB and other helpers.
     */
    Activity activity;
    CheckBox cbBonus;
    ArrayAdapter<String> adapterNamaProduk,adapterSatuanProduk,adapterCondition,adapterPita;

    /**
     * ButterKnife fills these in onCreate; they are null before ButterKnife.bind(this) runs.
     */
    @BindView(R.id.rvProduk) RecyclerView rvProduk;
    @BindView(R.id.btShowConfirm) Button btShowConfirm;

    List<Condition> conditionList;
    List<Pita> pitaList;
    /**
     * Active discount-mix rules for the customer's tipe. They are loaded once in onCreate and
     * handed to every CartAdapter this class builds, including the one rebuilt on restore.
     */
    List<DiscountMix> discountMixes;
    /**
     * Payment mode from the intent. 0 and 1 index arrayCaraPembayaran ("Tunai", "Kredit"), so
     * callers must pass one of these for customers of tipe above -1. Only 1 creates a Piutang on
     * submit, and only 1 applies the down-payment limit.
     */
    Integer caraPembayaran;
    private AppExecutor mAppExcutor;
    CartAdapter cartAdapter;
    CFAlertDialog cfdConfirm;
    CFAlertDialog.Builder builderConfirm;
    View dialogViewConfirm;
    /**
     * Kept as a builder and shown directly after a save. Its dismissal closes the confirm dialog
     * and finishes the activity.
     */
    CFAlertDialog.Builder dialogNotif;
    /**
     * etTglPenjualan shows dd/MM/yyyy and submitPenjualan parses it back. etTotalTransaksi holds
     * df output, which submitPenjualan reads with Double.valueOf. etUploadNota holds the
     * compressed photo's file name.
     */
    EditText etTglPenjualan,etTotalTransaksi,etNomorNota,etUploadNota;
    Button btCamera;
    CircularProgressButton btSubmit;
    ImageView ivContoh;
    TextView tvEndUserConfirm,tvNamaCustomerConfirm,tvCaraPembayaranConfirm;
    LinearLayout llCustomerConfirm,llCustomerConfirmBottom;
    /**
     * dd/MM/yyyy in Locale.ENGLISH. submitPenjualan parses etTglPenjualan with the same pattern,
     * so changing one pattern requires changing the other.
     */
    private SimpleDateFormat dateFormatter;
    private DatePickerDialog datePickerDialog;
    /**
     * Distinct request codes let onRequestPermissionsResult tell which step of the camera, write
     * and read chain answered.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 880;
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 881;
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 882;
    /**
     * Absolute path of the latest nota photo: first the raw camera file, then the compressed copy.
     * It is saved in onSaveInstanceState, and onDestroy deletes it when no submit happened.
     */
    private String mTempPhotoPath;
    static final int REQUEST_IMAGE_CAPTURE = 883;
    File file;
    /**
     * Tracks the current photo so a retake deletes it before the new result replaces it. After
     * compression it points at the compressed file.
     */
    File mustDelete;
    /**
     * df ("#") prints whole numbers without grouping, so its text can be parsed back with
     * Integer.valueOf or Double.valueOf. kursIndonesia groups digits with '.' and is for display
     * only. Example: 1500000 prints as "1500000" with df and "1.500.000" with kursIndonesia.
     */
    DecimalFormat df,kursIndonesia;

    /**
     * Recomputed from the cart subtotals by setBtSimpan. showConfirm copies it either into the
     * PaymentActivity header or into etTotalTransaksi.
     */
    double totalTransaksi;
    Validator validator;

    BaseApiService mApiService;
    /**
     * penjualan is built in onCreate and completed at submit. piutang stays null unless a
     * caraPembayaran 1 submit creates it, and that null check decides whether it is sent.
     */
    Penjualan penjualan; Piutang piutang;
    /**
     * idCustomer is -9999 when the extra is absent. The customer row must exist, because onCreate
     * reads customer.getTipe() right after loading it.
     */
    Customer customer;Long idCustomer;

    /**
     * Both stay null unless a caraPembayaran 1 submit has a down payment other than empty or "0".
     */
    PembayaranPiutang pempi;
    PembayaranPiutangDetail pembayaranPiutangDetail;
    /**
     * carts feeds CartAdapter and is what onSaveInstanceState serializes. penjualanDetails and
     * inventorySalesmen are parallel lists that addPenjualanDetail and deletePenjualanDetail
     * change at the same index.
     */
    List<Cart> carts;
    List<PenjualanDetail> penjualanDetails;
    List<InventorySalesman> inventorySalesmen;
    /**
     * Copied onto a Kunjungan only when submit inserts a new one.
     */
    String latitudelongitude = "";
    /**
     * 0 when the extra is absent. A value above 0 makes showConfirm open PaymentActivity instead
     * of the confirm dialog.
     */
    Integer tipePenjualan;

    @BindView(R.id.llEndUser) LinearLayout llEndUser;
    @BindView(R.id.llCustomer) LinearLayout llCustomer;
    @BindView(R.id.tvEndUser) TextView tvEndUser;
    @BindView(R.id.tvEndUserName) TextView tvEndUserName;
    @BindView(R.id.tvNamaCustomer) TextView tvNamaCustomer;
    @BindView(R.id.tvPembayaranCustomer) TextView tvPembayaranCustomer;
    @BindView(R.id.tvTipeCustomer) TextView tvTipeCustomer;

    /**
     * Indexed by customer.getTipe(), which must be 0 to 2 here, and by caraPembayaran (0 or 1).
     * Tipe -1 and below use the llEndUser layout and never index arrayTipeCustomer.
     */
    String[] arrayTipeCustomer = {"Retail", "Grosir", "Sub Grosir"};
    String[] arrayCaraPembayaran = {"Tunai", "Kredit"};
    String tipePayment = "";


    /**
     * selectedAreaId is set by initArea and stored on the header. The other two are read from
     * Preferences in onCreate.
     */
    Integer selectedAreaId, selectedSrId, selectedRayonId;

    /**
     * Creates the lists before onCreate runs, so the adapter and the detail methods start from
     * empty lists rather than null.
     */
    public PenjualanProdukActivity() {
        carts = new ArrayList<>();
        penjualanDetails = new ArrayList<>();
        inventorySalesmen = new ArrayList<>();
    }

    /**
     * File name of the visit photo in the app's external files folder. It is stored on a newly
     * inserted Kunjungan, and onDestroy deletes the file when the sale was not submitted.
     */
    private String imageKunjungan = "";
    /**
     * Shared by the add, camera, show-confirm, add-product and OK buttons, so a tap on one inside
     * the guard window also blocks the others. The add-product button waits 200 ms; the others
     * wait 1000 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Creation timestamp taken once from SecureTimer and reused as dtmCrt on every record this
     * screen creates. Each use refills it from the device clock if it is empty.
     */
    String securedateNow = "";
    // Registered in onCreate, unregistered in onDestroy.
    private BroadcastReceiver br;

    /**
     * Order matters here. customer must be loaded before initArea, the header layouts,
     * initDialogProduk and initDialogConfirm, because all of them read customer.getTipe().
     * initDialogConfirm creates btSubmit and cfdConfirm, which initDialogNotif's handlers and
     * onSaveInstanceState use.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_penjualan_produk);
        ButterKnife.bind(this);
        activity = this;
        C.activity = this;

        // SecureTimer supplies the current date instead of the device clock. The six S letters
        // zero-pad the millisecond count, so 12 ms prints as 000012.
        SimpleDateFormat dateFormatx = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS");
        securedateNow = dateFormatx.format(SecureTimer.with(PenjualanProdukActivity.this).getCurrentDate());

        // A broadcast with action penjualanproduk_finish closes this screen, which lets whoever
        // sends that action end the sale flow.
        br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                if (i.getAction().equals("penjualanproduk_finish")) {
                    PenjualanProdukActivity.this.finish();
                }
            }
        };

        IntentFilter iff = new IntentFilter("penjualanproduk_finish");
        registerReceiver(br, iff);



        mApiService = UtilsApi.getAPIService();
        customer = new Customer();
        // Missing extras fall back to the defaults given here. getStringExtra returns null for an
        // absent string, and tipePayment, imageKunjungan and latitudelongitude are then shown or
        // stored as null.
        idCustomer = getIntent().getLongExtra("idCustomer", -9999);
        caraPembayaran = getIntent().getIntExtra("caraPembayaran", -999);
        tipePayment = getIntent().getStringExtra("tipePayment");
        tipePenjualan = getIntent().getIntExtra("tipePenjualan", 0);
        imageKunjungan = getIntent().getStringExtra("imageKunjungan");
        latitudelongitude = getIntent().getStringExtra("latitudelongitude");
        System.out.println("LOKASI KOORDINAT "+latitudelongitude);
        System.out.println("id cus "+idCustomer);

        // Only the grouping separator and the currency symbol are replaced; the other format
        // symbols come from the default locale.
        kursIndonesia = (DecimalFormat) DecimalFormat.getNumberInstance();
        DecimalFormatSymbols formatRp = new DecimalFormatSymbols();
        formatRp.setCurrencySymbol("Rp ");
        formatRp.setGroupingSeparator('.');
        kursIndonesia.setDecimalFormatSymbols(formatRp);

        customer = RoomDB.getAppDatabase(getBaseContext()).customerDAO().getbyId(idCustomer);

        selectedSrId = Preferences.getSrId(activity);
        selectedRayonId = Preferences.getRayonId(activity);

        // Needs customer to be loaded, since it reads customer.getTipe() and getId().
        initArea();


        System.out.println("TIPE CUSTOMER BERAPA " + customer.getTipe());
        discountMixes = RoomDB.getAppDatabase(activity).discountMixDAO().getActiveByTipeCustomer(customer.getTipe());



        // Tipe -1 or below shows the llEndUser layout with name and outlet only. Other tipes show
        // the llCustomer layout with tipe and payment mode.
        if(customer.getTipe() <= -1){
            llEndUser.setVisibility(View.VISIBLE);
            llCustomer.setVisibility(View.GONE);

            tvEndUser.setText(customer.getName().toUpperCase());
            tvEndUserName.setText(customer.getOutletName().toUpperCase());
        }else{
            llEndUser.setVisibility(View.GONE);
            llCustomer.setVisibility(View.VISIBLE);

            tvNamaCustomer.setText(customer.getName().toUpperCase() + " - ".toUpperCase() + customer.getOutletName().toUpperCase());
            // Example: tipe 1 shows "customer (Grosir)".
            tvTipeCustomer.setText("customer (" + arrayTipeCustomer[customer.getTipe()] + ")");
            // Example: caraPembayaran 1 shows "KREDIT - " followed by tipePayment.
            tvPembayaranCustomer.setText(arrayCaraPembayaran[caraPembayaran].toUpperCase() + " - " + tipePayment);
        }

        penjualan = new Penjualan();
        // The id is the salesman id's decimal digits followed by the current epoch milliseconds,
        // parsed as one Long. Salesman 12 at 1000 ms gives 121000. Other records created here get
        // their ids the same way.
        penjualan.setId(Long.valueOf("" +Preferences.getSalesmanId(activity) + new Date().getTime()));
        penjualan.setSalesmanId(Preferences.getSalesmanId(getBaseContext()));
        penjualan.setSrId(Preferences.getSrId(activity));
        penjualan.setRayonId(Preferences.getRayonId(activity));
        penjualan.setBranchId(Preferences.getBranchId(activity));
        penjualan.setAreaId(selectedAreaId);
        penjualan.setCustomerId(idCustomer);
        // Stores the payment mode index as it is: 0 or 1.
        penjualan.setIsKredit(caraPembayaran);
        penjualan.setTipePenjualan(tipePenjualan);


        // Fallback when SecureTimer produced no text. The same check is repeated before each later
        // dtmCrt.
        if(securedateNow.length()<1){
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS");
            securedateNow = dateFormat.format(new Date());
        }
        System.out.println(securedateNow);
        penjualan.setDtmCrt(securedateNow);
        // dtmUpd comes from the device clock, while dtmCrt uses the SecureTimer value.
        penjualan.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
        // The total stays 0 until showConfirm or submitPenjualan copies the cart total in.
        penjualan.setTotalPenjualan(0D);

        penjualan.setOldId(penjualan.getId());
        // syncKey is "salesmanId-millis", for example "12-1000" for salesman 12 at 1000 ms.
        penjualan.setSyncKey(Preferences.getSalesmanId(getBaseContext()) + "-" + new Date().getTime());

        validator = new Validator(this);
        validator.setValidationListener(this);
        // IMMEDIATE mode stops at the first failing rule in @Order sequence. onValidationFailed
        // therefore gets one error and focuses that field.
        validator.setValidationMode(Validator.Mode.IMMEDIATE);

        initDialogProduk();

        // Receives the same tipe and discount mixes that the product dialog used.
        cartAdapter = new CartAdapter(carts,this,"PenjualanProdukActivity",customer.getTipe(),discountMixes);
        rvProduk.setLayoutManager(new LinearLayoutManager(this));
        rvProduk.setAdapter(cartAdapter);

        initDialogConfirm();
        initDialogNotif();


    }

    /**
     * For a customer of tipe above -1 and a salesman whose type is not MERCHANDISER, the area
     * comes from the first of today's Kunjungan rows for this customer, so at least one row must
     * exist. In every other case it is the areaId extra, or 0 if absent.
     */
    private void initArea() {
        if (customer.getTipe() > -1 && !Preferences.getSalesmanTipe(activity).equalsIgnoreCase("MERCHANDISER")) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            List<Kunjungan> kunjungans = RoomDB.getAppDatabase(activity).kunjunganDAO()
                    .getNowbyCustomer(dateFormat.format(new Date()), customer.getId());

            selectedAreaId = kunjungans.get(0).getAreaId();
        } else {
            selectedAreaId = getIntent().getIntExtra("areaId", 0);
        }

    }

    List<Produk> produkList;
    List<StokSalesmanHarga> selectedSsHarga;
    /**
     * Builds the product dialog once. Spinner positions map straight onto produkList and pitaList
     * indices, with the placeholder appended last, so produkList.get(position) is valid for every
     * position except the last.
     */
    void initDialogProduk(){
        selectedSsHarga = new ArrayList<>();
        produkList = new ArrayList<>();
        // A non-CANVASSER salesman with caraPembayaran other than 0 gets getProdukSR. A CANVASSER,
        // or caraPembayaran 0, gets getProdukSRCanvass.
        if(!Preferences.getSalesmanTipe(activity).equalsIgnoreCase("CANVASSER") && caraPembayaran != 0){
            produkList = RoomDB.getAppDatabase(activity).produkDAO().getProdukSR();
        }else{
            produkList = RoomDB.getAppDatabase(activity).produkDAO().getProdukSRCanvass();
        }

        pitaList = new ArrayList<>();
        pitaList = RoomDB.getAppDatabase(activity).pitaDAO().getAll();

        builder = new CFAlertDialog.Builder(this);
        dialogView = getLayoutInflater().inflate(R.layout.form_dialog_tambah_produk,null);
        spNamaProduk = dialogView.findViewById(R.id.spNamaProduk);
        etNamaProduk= dialogView.findViewById(R.id.etNamaProduk);
        spCondition = dialogView.findViewById(R.id.spCondition);
        etCondition = dialogView.findViewById(R.id.etCondtition);
        spPita = dialogView.findViewById(R.id.spPita);
        etPita = dialogView.findViewById(R.id.etPita);
        spSatuanProduk = dialogView.findViewById(R.id.spSatuanProduk);
        etStokProduk = dialogView.findViewById(R.id.etStokProduk);
        tvHargaPack = dialogView.findViewById(R.id.tvHargaPack);
        etHargaPack = dialogView.findViewById(R.id.etHargaPack);
        etDiskonPack = dialogView.findViewById(R.id.etDiskonPack);
        etJumlah= dialogView.findViewById(R.id.etJumlah);
        btnTambahkan = dialogView.findViewById(R.id.btnTambahkan);
        cbBonus = dialogView.findViewById(R.id.cbBonus);

        // The spinners form a cascade: product, then condition, then pita, then unit. Changing an
        // upstream spinner disables and resets the ones below it.
        spCondition.setEnabled(false);
        spPita.setEnabled(false);

        // For tipe below 0 the bonus box and price are hidden. The pita listener still fills
        // etHargaPack, and that value still prices the cart line.
        if(customer.getTipe() < 0){
            cbBonus.setVisibility(View.GONE);
            etHargaPack.setVisibility(View.GONE);
            tvHargaPack.setVisibility(View.GONE);
        }


        builder.setDialogStyle(CFAlertDialog.CFAlertStyle.BOTTOM_SHEET);


        for(Produk produk:produkList){
            listNamaProduk.add(produk.getCode() + " | " +produk.getName());
        }
        listNamaProduk.add("Pilih Produk");
        // GOOD STOCK is the only real condition. The pita listener strips " STOCK" to get the
        // condition key for the stock query.
        listNamaCondition.add("GOOD STOCK");
        listNamaCondition.add("Pilih Kondisi Produk");
        for(Pita pita:pitaList){
            listNamaPita.add(pita.getId());
        }
        listNamaPita.add("Pilih Tahun Pita");
        // One unit entry, with no placeholder, so the unit spinner only becomes enabled once a
        // pita is chosen.
        listSatuanProduk.add("Pack (1)");
        adapterNamaProduk = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, listNamaProduk);
        adapterCondition = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, listNamaCondition);
        adapterPita= new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, listNamaPita);
        adapterSatuanProduk = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, listSatuanProduk);

        spNamaProduk.setAdapter(adapterNamaProduk);
        // Starting on the placeholder keeps every mirrored field empty until the user makes a
        // choice.
        spNamaProduk.setSelection(adapterNamaProduk.getCount()-1);
        if(spCondition.getAdapter() == null) {
            spCondition.setAdapter(adapterCondition);
            spCondition.setSelection(adapterCondition.getCount() - 1);
        }
        if(spPita.getAdapter() == null) {
            spPita.setAdapter(adapterPita);
            spPita.setSelection(adapterPita.getCount() - 1);
        }
        df = new DecimalFormat("#");
        // A product change resets condition and pita to their placeholders and clears stock, price
        // and quantity. Values from the previous product therefore do not carry over. A real
        // product then preselects GOOD STOCK at position 0, which runs the condition listener.
        spNamaProduk.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                spCondition.setEnabled(false);
                spPita.setEnabled(false);
                spSatuanProduk.setEnabled(false);

                spCondition.setSelection(adapterCondition.getCount()-1);
                spPita.setSelection(adapterPita.getCount()-1);

                etStokProduk.setText("");
                etHargaPack.setText("");
                etJumlah.setText("");

                if(spNamaProduk.getSelectedItemPosition() == adapterNamaProduk.getCount()-1){
                    etNamaProduk.setText("");
                }else{

                    spCondition.setEnabled(true);
                    spCondition.setSelection(0);
                    spPita.setEnabled(true);
                    spPita.setSelection(adapterPita.getCount()-1);


                    etNamaProduk.setText(spNamaProduk.getSelectedItem().toString());

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // A condition change resets pita to its placeholder and clears the numbers. Pita is
        // enabled only for a real condition.
        spCondition.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                spPita.setEnabled(false);
                spSatuanProduk.setEnabled(false);

                spPita.setSelection(adapterPita.getCount()-1);


                etStokProduk.setText("");
                etHargaPack.setText("");
                etJumlah.setText("");
                if(spCondition.getSelectedItemPosition() == adapterCondition.getCount()-1){
                    etCondition.setText("");

                }else{

                    spPita.setEnabled(true);


                    etCondition.setText(spCondition.getSelectedItem().toString());


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The stock and price lookup runs only here, after a pita is chosen, and only when the
        // product and condition are both real choices.
        spPita.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                spSatuanProduk.setEnabled(false);

                etStokProduk.setText("");
                etHargaPack.setText("");
                etJumlah.setText("");
                if(spPita.getSelectedItemPosition() == adapterPita.getCount()-1){
                    etPita.setText("");

                }else{

                    spSatuanProduk.setEnabled(true);
                    spSatuanProduk.setSelection(0);

                    etPita.setText(spPita.getSelectedItem().toString());
                    if (spSatuanProduk.getAdapter() == null) {
                        spSatuanProduk.setAdapter(adapterSatuanProduk);
                    }

                    if(spNamaProduk.getSelectedItemPosition() != adapterNamaProduk.getCount()-1 && spCondition.getSelectedItemPosition() != adapterCondition.getCount()-1) {
                        // Keeps the product index inside produkList before calling get().
                        if(spNamaProduk.getSelectedItemPosition() < produkList.size()) {
                            // Queries today's row (yyyy-MM-dd) by product id, condition key (GOOD)
                            // and the pita text.
                            selectedSsHarga = RoomDB.getAppDatabase(activity).stokSalesmanDAO()
                                    .selectHargaByConditionPita(new SimpleDateFormat("yyyy-MM-dd").format(new Date())
                                            , produkList.get(spNamaProduk.getSelectedItemPosition()).getId()
                                            , etCondition.getText().toString().replace(" STOCK", "") //karen berubah menjadi GOOD SOTCK
                                            , etPita.getText().toString());

                        }

                        System.out.println("###stok produk terpilih "+selectedSsHarga);

                        // The stock shown is what remains after lines already added. Each detail
                        // with the same condition, pita and product subtracts its jumlah from the
                        // first row's stokAkhir. Example: stokAkhir 50 with earlier lines of 10
                        // and 5 shows 35.
                        if(selectedSsHarga.size() > 0) {

                            for (PenjualanDetail pd : penjualanDetails) {
                                if (pd.getCondition().equalsIgnoreCase(selectedSsHarga.get(0).getCondition())
                                        && pd.getPita().equalsIgnoreCase(selectedSsHarga.get(0).getPita())
                                        && Objects.equals(pd.getProdukid(), selectedSsHarga.get(0).getProdukId())) {
                                    StokSalesmanHarga sss = selectedSsHarga.get(0);
                                    sss.setStokAkhir(sss.getStokAkhir() - pd.getJumlah());
                                    selectedSsHarga.set(0, sss);
                                }
                            }
                        }

                        if (selectedSsHarga.size() > 0) {
                            etStokProduk.setText(selectedSsHarga.get(0).getStokAkhir().toString());
                            etHargaPack.setText(df.format(selectedSsHarga.get(0).getHarga()));
                        } else {
                            // With no stock row for today, stock shows 0 and the price falls back
                            // to the branch price. A 0 stock makes any quantity of 1 or more fail
                            // the check in onValidationSucceeded.
                            Long hargabyId = RoomDB.getAppDatabase(activity).produkBranchDAO().getHargabyId(
                                    produkList.get(spNamaProduk.getSelectedItemPosition()).getId());
                            etStokProduk.setText("0");
                            etHargaPack.setText(hargabyId+"");
                        }

                        // Clears the bonus state from a previous line. If the box was checked, its
                        // listener rewrites the price from selectedSsHarga.
                        cbBonus.setChecked(false);

                        etJumlah.requestFocus();



                    }


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btnTambahkan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One-second guard so a double tap does not add the same line twice.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                validator.validate();
            }
        });

        // Checking sets the price to 0; onValidationSucceeded copies that into the cart line, and
        // it also blocks the quantity discount. Unchecking restores the first looked-up price.
        // With no looked-up row, get(0) throws and the catch leaves the field as it is.
        cbBonus.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b == true){
                etHargaPack.setText("0");
            }else{

                if(spNamaProduk.getSelectedItemPosition() > -1) {
                    try {


                        etHargaPack.setText(df.format(selectedSsHarga.get(0).getHarga()));


                    }catch (Exception ex){
                        System.out.println(ex.getMessage());
                    }

                }
            }
        });

        builder.setFooterView(dialogView);
        // The spinners are reset once more before create(), so the first opening starts on
        // placeholders.
        spNamaProduk.setSelection(adapterNamaProduk.getCount()-1);
        spCondition.setSelection(adapterCondition.getCount()-1);
        spPita.setSelection(adapterPita.getCount()-1);
        cfd = builder.create();
    }

    /**
     * Filled once by initDialogProduk, with placeholders appended last. The adapters are built
     * over these lists.
     */
    List<String> listNamaProduk = new ArrayList<>();
    List<String> listSatuanProduk = new ArrayList<>();
    List<String> listNamaCondition = new ArrayList<>();
    List<String> listNamaPita = new ArrayList<>();
    /**
     * Resets the spinners and quantity before showing. The show listener then clears every
     * mirrored field. After 500 ms it moves each spinner to position 0 and back to its
     * placeholder, so each spinner's selection changes and ends on the placeholder even when it
     * already sat there.
     */
    @OnClick(R.id.btTambahProduk)
    void showDialogProduk(){
        if (SystemClock.elapsedRealtime() - mLastClickTime < 200){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        spNamaProduk.setSelection(adapterNamaProduk.getCount()-1);
        spCondition.setSelection(adapterCondition.getCount()-1);
        spPita.setSelection(adapterPita.getCount()-1);
        etJumlah.setText("");
        cfd.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                System.out.println("SHOOWWWWW");
                etNamaProduk.setText("");
                etCondition.setText("");
                etPita.setText("");
                etJumlah.setText("");
                etStokProduk.setText("");
                etHargaPack.setText("");

                new Handler().postDelayed(() -> {
                    spNamaProduk.setSelection(0,false);
                    spCondition.setSelection(0,false);
                    spPita.setSelection(0,false);

                    spNamaProduk.setSelection(adapterNamaProduk.getCount()-1);
                    spCondition.setSelection(adapterCondition.getCount()-1);
                    spPita.setSelection(adapterPita.getCount()-1);

                },500);

            }
        });

        cfd.show();

        cbBonus.setChecked(false);

    }

    /**
     * First compares stock and quantity as integers. One AsyncTask then loads the product's
     * minimum-pack thresholds off the main thread, and its onPostExecute picks one. A second
     * AsyncTask fetches the discount for that threshold before the Cart line is built on the main
     * thread. selectedSsHarga.get(0) requires a stock row from the pita lookup.
     */
    @Override
    public void onValidationSucceeded() {
        // Example: stock 35 with quantity 40 sets the error and adds nothing; stock 35 with
        // quantity 35 passes.
        if(Integer.valueOf(etStokProduk.getText().toString()) < Integer.valueOf(etJumlah.getText().toString())){
            etJumlah.setError("Jumlah melebihi stok yang tersedia");
            etJumlah.requestFocus();
        }else {

            StokSalesmanHarga ssHarga = new StokSalesmanHarga(selectedSsHarga.get(0));

            new AsyncTask<Void, Void, Void>() {
                Integer produkId = selectedSsHarga.get(0).getProdukId();
                List<Integer> allMinPack;
                int minPackUsed;

                @Override
                protected Void doInBackground(Void... args) {
                    Integer produkDiskon = 0;
                    Integer tipeCustomer = customer.getTipe();

                    allMinPack = RoomDB.getAppDatabase(activity).produkDAO().getMinPackList(tipeCustomer, produkId, Preferences.getSalesmanTipe(activity));



                    return null;
                }

                @Override
                protected void onPostExecute(Void result) {
                    super.onPostExecute(result);

                    int inputJumlah = Integer.valueOf(etJumlah.getText().toString());
                    System.out.println("input jumlah "+inputJumlah);
                    // Takes the first threshold that is not above the quantity, so the order of
                    // the list decides which one applies. If none qualifies, minPackUsed keeps its
                    // default 0. Example: thresholds 50, 20, 10 with quantity 25 give 20; with
                    // quantity 5 they give 0.
                    for (Integer ap:allMinPack
                    ) {
                        System.out.println("minpack loop2 "+ap);
                        if(ap <= inputJumlah){
                            minPackUsed = ap;
                            break;
                        }
                    }

                    new AsyncTask<Void, Void, Void>() {
                        int produkDiskon = 0;

                        @Override
                        protected Void doInBackground(Void... args) {

                            System.out.println("minpack "+minPackUsed);
                            // SR id 5 calls getSalesProdukDiskonDemo, which is not given the
                            // branch id. Every other SR id uses the branch-specific query.
                            if(Preferences.getSrId(activity) != 5) {
                                produkDiskon = RoomDB.getAppDatabase(activity).produkDAO().getSalesProdukDiskon(Preferences.getBranchId(activity)
                                        , customer.getTipe()
                                        , ssHarga.getProdukId()
                                        , minPackUsed
                                        , Preferences.getSalesmanTipe(activity)
                                );
                            }else{
                                produkDiskon = RoomDB.getAppDatabase(activity).produkDAO().getSalesProdukDiskonDemo(customer.getTipe()
                                        , ssHarga.getProdukId()
                                        , minPackUsed
                                        , Preferences.getSalesmanTipe(activity));
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            super.onPostExecute(result);

                            System.out.println("customer" + customer.getName());
                            System.out.println("produk diskon  " + produkDiskon);
                            ssHarga.setDiskon(produkDiskon);
                            // Lowers the cached stock by the new quantity. The next pita selection
                            // queries the database again and subtracts penjualanDetails instead.
                            selectedSsHarga.get(0).setStokAkhir(Integer.valueOf(etStokProduk.getText().toString()) - Integer.valueOf(etJumlah.getText().toString()));
                            final Cart cart = new Cart();
                            // Integer.valueOf needs a whole number. The df formatting of looked-up
                            // prices and the bonus value 0 both give one.
                            ssHarga.setHarga(Integer.valueOf(etHargaPack.getText().toString()));

                            ssHarga.setMinPack(minPackUsed);
                            cart.setStokSalesmanHarga(ssHarga);
                            cart.setJumlah(Integer.valueOf(etJumlah.getText().toString()));

                            cart.setDiskon(0);
                            // The discount applies only when the quantity reaches minPackUsed and
                            // bonus is unchecked. The subtotal is jumlah × (price − discount).
                            // Example: 30 packs at 10000 with discount 500 and minPack 20 give 30
                            // × 9500 = 285000. A bonus line has price 0 and discount 0, so its
                            // subtotal is 0.
                            if (cart.getJumlah() >= minPackUsed) {
                                if(!cbBonus.isChecked()){
                                    System.out.println("DISKONKAN**");
                                    System.out.println(cart.getStokSalesmanHarga().getDiskon());
                                    cart.setDiskon(cart.getStokSalesmanHarga().getDiskon());
                                }
                            }
                            cart.setSubTotal(Double.valueOf(cart.getJumlah() * (Integer.valueOf(etHargaPack.getText().toString()) - cart.getDiskon())));
                            cartAdapter.addCart(cart,customer.getTipe(),allMinPack,cbBonus.isChecked());
                            cfd.dismiss();
                            // Moves focus to the confirm dialog's submit button, which exists
                            // because initDialogConfirm ran in onCreate.
                            btSubmit.requestFocus();
                        }
                    }.execute();
                }
            }.execute();
        }

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // A view that is not an EditText gets the generic toast instead of an inline error.
        for (ValidationError e : errors) {
            View view = e.getView();
            String message = e.getCollatedErrorMessage(this);

            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
                view.requestFocus();
            } else {
                Toast.makeText(this, "Data tidak valid, periksa kembali", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds the confirm dialog once and wires its submit path. SubmitValidator installs its own
     * click listener on btSubmit, so submitPenjualan runs only after the date, nota number and
     * photo name are all non-empty.
     */
    void initDialogConfirm(){
        builderConfirm = new CFAlertDialog.Builder(this);
        dialogViewConfirm = getLayoutInflater().inflate(R.layout.form_dialog_confirm_penjualan,null);
        builderConfirm.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT);

        builderConfirm.onDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

            }
        });

        etTglPenjualan= dialogViewConfirm.findViewById(R.id.etTglPenjualan);
        etTotalTransaksi= dialogViewConfirm.findViewById(R.id.etTotalTransaksi);
        etNomorNota= dialogViewConfirm.findViewById(R.id.etNomorNota);
        etUploadNota= dialogViewConfirm.findViewById(R.id.etUploadNota);
        btCamera = dialogViewConfirm.findViewById(R.id.btCamera);
        btSubmit = dialogViewConfirm.findViewById(R.id.btSubmit);
        ivContoh = dialogViewConfirm.findViewById(R.id.ivContoh);
        tvEndUserConfirm = dialogViewConfirm.findViewById(R.id.tvEndUserConfirm);

        llCustomerConfirm= dialogViewConfirm.findViewById(R.id.llCustomerConfirm);
        llCustomerConfirmBottom= dialogViewConfirm.findViewById(R.id.llCustomerConfirmBottom);

        tvNamaCustomerConfirm=dialogViewConfirm.findViewById(R.id.tvNamaCustomerConfirm);
        tvCaraPembayaranConfirm=dialogViewConfirm.findViewById(R.id.tvCaraPembayaranConfirm);

        etDp = dialogViewConfirm.findViewById(R.id.etDp);
        tvDp = dialogViewConfirm.findViewById(R.id.tvDp);

        // Tipe above -1 shows the customer name, outlet and payment mode. Lower tipes show only
        // tvEndUserConfirm.
        if(customer.getTipe() > -1){
            llCustomerConfirm.setVisibility(View.VISIBLE);
            llCustomerConfirmBottom.setVisibility(View.VISIBLE);
            tvEndUserConfirm.setVisibility(View.GONE);

            tvNamaCustomerConfirm.setText(customer.getName()
                    + " | " + customer.getOutletName());

            tvCaraPembayaranConfirm.setText(arrayCaraPembayaran[caraPembayaran]);

        }else{
            llCustomerConfirm.setVisibility(View.GONE);
            tvEndUserConfirm.setVisibility(View.VISIBLE);
            llCustomerConfirmBottom.setVisibility(View.GONE);
        }

        // With caraPembayaran 0 the down-payment field is hidden and stays empty, so
        // submitPenjualan reads teksDp as 0.
        if(caraPembayaran == 0){
            etDp.setVisibility(View.GONE);
            tvDp.setVisibility(View.GONE);
        }



        mAppExcutor = new AppExecutor();
        etNomorNota.setText("");

        final Calendar newCalendar = Calendar.getInstance();
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        etTglPenjualan.setText(dateFormatter.format(new Date()));
        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                etTglPenjualan.setText(dateFormatter.format(newDate.getTime()));
            }

        },newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        // Disabled so the date cannot be typed. Submit uses whatever date the field shows.
        etTglPenjualan.setEnabled(false);



        // Starts the permission chain, which ends in takePhoto.
        btCamera.setOnClickListener(view ->{
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            requestCamera();
        } );

        // The instance is not stored in a field; it stays reachable through the click listener it
        // sets on btSubmit.
        new SubmitValidator(
                etTglPenjualan,
                etNomorNota,
                etUploadNota,
                btSubmit,
                this);

        builderConfirm.setFooterView(dialogViewConfirm);
        cfdConfirm = builderConfirm.create();
    }

    /**
     * Static, so it reaches the screen only through the Activity passed in, which it casts to call
     * submitPenjualan. The cast requires that Activity to be a PenjualanProdukActivity.
     */
    static class SubmitValidator implements Validator.ValidationListener {

        /**
         * Separate from the activity's click time, so this guard ignores taps on other buttons.
         */
        private long mLastClickTime = 0;

        @NotEmpty(sequence = 1) @Order(1)
        private EditText tglPenjualan;

        @NotEmpty(sequence = 2) @Order(2)
        private EditText nomorNota;

        /**
         * Because this must be non-empty, a sale cannot be submitted from the dialog until a photo
         * has been taken. showConfirm empties the field each time it opens the dialog.
         */
        @NotEmpty(sequence = 3) @Order(2)
        private EditText uploadNota;

        private Button mSubmitButton;

        private Validator mValidator;

        private Activity activity;

        /**
         * Makes the date field non-editable, keeps references for Saripaar's annotation scan, then
         * installs a one-second guarded click listener that runs validation.
         */
        public SubmitValidator(EditText etTglPenjualan, EditText etNomorNota, EditText etUploadNota, CircularProgressButton btSubmit, Activity activity) {
            etTglPenjualan.setInputType(InputType.TYPE_NULL);
            etTglPenjualan.setEnabled(false);
            tglPenjualan = etTglPenjualan;
            nomorNota= etNomorNota;
            uploadNota = etUploadNota;
            mSubmitButton = btSubmit;
            this.activity = activity;


            mValidator = new Validator(this);
            mValidator.setValidationListener(this);
            mValidator.setValidationMode(Validator.Mode.IMMEDIATE);

            mSubmitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    mValidator.validate();
                }
            });


        }

        @Override
        public void onValidationSucceeded() {
            ((PenjualanProdukActivity) activity).submitPenjualan();

        }

        @Override
        public void onValidationFailed(List<ValidationError> errors) {
            for (ValidationError e : errors) {
                View view = e.getView();
                String message = e.getCollatedErrorMessage(activity);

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
     * OK dismisses the notice and reverts the submit spinner. Dismissing it by any route closes
     * the confirm dialog and finishes the activity.
     */
    void initDialogNotif(){
        dialogNotif = new CFAlertDialog.Builder(this);

        dialogNotif.addButton("OK", -1, -1, CFAlertDialog.CFAlertActionStyle.POSITIVE, CFAlertDialog.CFAlertActionAlignment.JUSTIFIED, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // Shares mLastClickTime with the other buttons, so pressing OK within one second
                // of another guarded tap does nothing.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                dialogInterface.dismiss();
                btSubmit.revertAnimation();
            }
        });

        dialogNotif.setDialogStyle(CFAlertDialog.CFAlertStyle.NOTIFICATION);
        dialogNotif.setTitle("Penjualan Berhasil");
        dialogNotif.setMessage("Berhasil menyimpan data penjualan.\nPeriksa history untuk memastikan data terkirim ke server");
        dialogNotif.onDismissListener(dialogInterface -> {
            cfdConfirm.dismiss();
            finish();
        });

    }

    /**
     * Permission chain: camera, then write storage, then read storage, each requested only if
     * missing. onRequestPermissionsResult resumes the chain at the next step after a grant. A
     * denial, or an empty result, stops the chain with no photo taken.
     */
    void requestCamera(){
        if (ContextCompat.checkSelfPermission(PenjualanProdukActivity.this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(PenjualanProdukActivity.this,
                    new String[]{Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_CAMERA);

        } else {
            requestWriteExternalStorage();
        }
    }

    void requestWriteExternalStorage(){
        if (ContextCompat.checkSelfPermission(PenjualanProdukActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(PenjualanProdukActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);

        } else {
            requestReadExternalStorage();
        }

    }

    void requestReadExternalStorage(){
        if (ContextCompat.checkSelfPermission(PenjualanProdukActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(PenjualanProdukActivity.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);

        } else {
            takePhoto();
        }
    }

    /**
     * Runs only when some app handles ACTION_IMAGE_CAPTURE. The camera writes into a temp file
     * shared through the FileProvider URI, and its path is kept in mTempPhotoPath for
     * onActivityResult. If the temp file cannot be created, nothing starts.
     */
    private void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(this.getPackageManager()) != null) {
            File tempImageFile = null;

            try {
                tempImageFile = BitmapUtils.createTempImageFile(this, "NOTA");
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            if (tempImageFile != null) {
                mTempPhotoPath = tempImageFile.getAbsolutePath();

                Uri photoURI = FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, tempImageFile);

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                this.startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestWriteExternalStorage();
                }
                // Each case returns, so a grant does not fall through into the next request code's
                // branch.
                return;
            }
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestReadExternalStorage();
                }
                return;
            }
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }

            }
        }
    }

    /**
     * A cancel deletes the unused temp file. On success the previous photo is deleted, and the new
     * one is compressed to at most 720×720 at quality 50 into the same folder. The raw file is
     * then removed, and the compressed file's name goes into etUploadNota.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_CANCELED) {
            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                //BUANG FILE TEMPPHOTO
                BitmapUtils.deleteImageFile(this, mTempPhotoPath);
            }
        }

        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            if (resultCode == RESULT_OK) {
                // Deleting the earlier photo before replacing it keeps one nota photo per sale
                // across retakes.
                if(mustDelete != null){
                    BitmapUtils.deleteImageFile(this,mustDelete.getAbsolutePath());
                }
                mustDelete = new File(mTempPhotoPath);

                file = new File(mTempPhotoPath);
                try {
                    // The output name is the raw base name plus 2 and .jpg; for example, photo.jpg
                    // becomes photo2.jpg in the same folder.
                    File compressedImgFile = new Compressor(this)
                            .setMaxWidth(720)
                            .setMaxHeight(720)
                            .setQuality(50)
                            .setCompressFormat(Bitmap.CompressFormat.WEBP)
                            .setDestinationDirectoryPath(file.getParent())
                            .compressToFile(file,FilenameUtils.removeExtension(file.getName()) + 2 + ".jpg");

                    // If compression throws, this step and the next ones are skipped.
                    // mTempPhotoPath and mustDelete then still point at the raw file, and
                    // etUploadNota is unchanged.
                    BitmapUtils.deleteImageFile(this, mTempPhotoPath);

                    mTempPhotoPath = compressedImgFile.getAbsolutePath();
                    mustDelete = new File(compressedImgFile.getAbsolutePath());
                    etUploadNota.setText(compressedImgFile.getName());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Above 0, tipePenjualan sends the header and details to PaymentActivity as Gson JSON and
     * leaves this screen open. Otherwise the confirm dialog opens with today's date and the
     * df-formatted total; for example, 285000.0 shows as 285000.
     */
    @OnClick(R.id.btShowConfirm)
    void showConfirm(){
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if(tipePenjualan > 0){
            //masuk ke payment
            penjualan.setTanggalPenjualan(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
            penjualan.setTotalPenjualan(totalTransaksi);
            penjualan.setImageNota(etUploadNota.getText().toString());
            penjualan.setNoNota(etNomorNota.getText().toString());

            Intent intent = new Intent(activity,PaymentActivity.class);
            intent.putExtra("customerId",idCustomer);
            intent.putExtra("penjualan",new Gson().toJson(penjualan));
            intent.putExtra("penjualanDetails",new Gson().toJson(penjualanDetails));
            intent.putExtra("caraPembayaran", caraPembayaran);
            intent.putExtra("tipePayment", tipePayment);

            activity.startActivity(intent);

        }else {
            etJumlah.setText("");
            cfdConfirm.show();

            etTglPenjualan.setText(dateFormatter.format(new Date()));
            etTotalTransaksi.setText(df.format(totalTransaksi));
            if (tipePenjualan == 0) {
                etUploadNota.setText("enduser.jpg");
            }
            // The photo name is emptied each time the dialog opens, so SubmitValidator needs a
            // photo taken after this point.
            etUploadNota.setText("");
        }


    }

    /**
     * Called on the main thread by SubmitValidator. It checks the down payment, completes the
     * header, then writes everything in a background task. Its onPostExecute updates today's visit
     * and, after 1.5 s, shows the notice and sends the new records when C.isTaskDone is true and
     * the device is online.
     */
    public void submitPenjualan(){
        System.out.println("SUBMIT");
        Double teksDp = 0D;

        if(!etDp.getText().toString().equalsIgnoreCase("")) {
            teksDp = Double.valueOf((etDp.getText().toString()));
        }

        // Proceeds unless caraPembayaran is 1 and the down payment is at least the total. Example:
        // a total of 285000 with a down payment of 100000 proceeds; 285000 sets the error on etDp.
        // With caraPembayaran 0 any down payment passes.
        if(!(teksDp >= Double.valueOf(Double.valueOf(etTotalTransaksi.getText().toString()))) || caraPembayaran != 1){

            // Set before the write starts, so onDestroy keeps the photos even if the activity ends
            // while saving.
            submited = true;
                btSubmit.startAnimation();


                try {
                    // Joins the dialog's date with the current device time. A parse failure leaves
                    // tanggalPenjualan as it was.
                    Date date = new SimpleDateFormat("dd/MM/yyyy").parse(etTglPenjualan.getText().toString());
                    penjualan.setTanggalPenjualan(new SimpleDateFormat("yyyy-MM-dd").format(date)+ " "+new SimpleDateFormat("HH:mm:ss.SSSSSS").format(new Date()));

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                penjualan.setTotalPenjualan(Double.valueOf(etTotalTransaksi.getText().toString()));
                penjualan.setImageNota(etUploadNota.getText().toString());
                penjualan.setNoNota(etNomorNota.getText().toString());


                new AsyncTask<Void, Void, Void>() {

                    String teksDP = "";

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        // The field is read in onPreExecute, which runs on the main thread,
                        // because doInBackground runs on a worker thread.
                        teksDP=etDp.getText().toString();

                    }
                    @Override
                    protected Void doInBackground(Void... args) {
                        RoomDB.getAppDatabase(getBaseContext()).penjualanDAO().insert(penjualan);
                        RoomDB.getAppDatabase(getBaseContext()).penjualanDetailDAO().insertAll(penjualanDetails);

                        // Each detail lowers today's stock row by its jumlah, passed negated: a
                        // line of 10 passes -10.
                        for (PenjualanDetail penjualanDetail:penjualanDetails
                        ) {
                            RoomDB.getAppDatabase(activity).stokSalesmanDAO().updateStok(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), penjualanDetail.getProdukid()
                                    , penjualanDetail.getCondition(), penjualanDetail.getPita(), penjualanDetail.getJumlah()*-1);
                        }

                        // Only caraPembayaran 1 creates a Piutang, for the full total, with
                        // isLunas 0 and the sale's tanggal. A down payment other than empty or "0"
                        // adds a PembayaranPiutang and one PembayaranPiutangDetail for that
                        // amount, both linked to the new Piutang id.
                        if(caraPembayaran == 1) {
                            piutang = new Piutang();
                            piutang.setId(Long.valueOf("" + Preferences.getSalesmanId(activity) + new Date().getTime()));
                            piutang.setPenjualanId(penjualan.getId());
                            piutang.setTanggalPiutang(penjualan.getTanggalPenjualan());
                            piutang.setIsLunas(0);
                            if(securedateNow.length()<1){
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS");
                                securedateNow = dateFormat.format(new Date());
                            }
                            piutang.setDtmCrt(securedateNow);
                            piutang.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
                            piutang.setTotalPiutang(penjualan.getTotalPenjualan());
                            piutang.setCustomerId(idCustomer);
                            piutang.setOldId(piutang.getId());
                            piutang.setSyncKey(Preferences.getSalesmanId(getBaseContext()) + "-" + new Date().getTime());

                            RoomDB.getAppDatabase(getBaseContext()).piutangDAO().insert(piutang);

                            System.out.println("### "+teksDP);

                            if(!teksDP.equalsIgnoreCase("") && !teksDP.equalsIgnoreCase("0")) {
                                pempi = new PembayaranPiutang();
                                pempi.setId(Long.valueOf("" + Preferences.getSalesmanId(activity) + new Date().getTime()));
                                pempi.setOldId(pempi.getId());
                                pempi.setCustomerId(idCustomer);
                                pempi.setPiutangId(piutang.getId());
                                pempi.setSalesmanId(Preferences.getSalesmanId(activity));
                                pempi.setTanggalPembayaran(penjualan.getTanggalPenjualan());
                                if(securedateNow.length()<1){
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS");
                                    securedateNow = dateFormat.format(new Date());
                                }
                                pempi.setDtmCrt(securedateNow);
                                pempi.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
                                pempi.setTotalPembayaran(Double.valueOf(teksDP));
                                pempi.setIsLunas(0);
                                pempi.setImageNota(penjualan.getImageNota());
                                pempi.setTipePelunasan(1);
                                pempi.setSyncKey(Preferences.getSalesmanId(getBaseContext()) + "-" + new Date().getTime());

                                pembayaranPiutangDetail = new PembayaranPiutangDetail();
                                pembayaranPiutangDetail.setId(Long.valueOf("" + Preferences.getSalesmanId(activity) + new Date().getTime()));
                                pembayaranPiutangDetail.setOldId(pembayaranPiutangDetail.getId());
                                pembayaranPiutangDetail.setPembayaranPiutangId(pempi.getId());
                                pembayaranPiutangDetail.setPiutangId(piutang.getId());
                                pembayaranPiutangDetail.setSyncKey(Preferences.getSalesmanId(activity) + "-" + new Date().getTime());
                                if(securedateNow.length()<1){
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS");
                                    securedateNow = dateFormat.format(new Date());
                                }
                                pembayaranPiutangDetail.setDtmCrt(securedateNow);
                                pembayaranPiutangDetail.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
                                pembayaranPiutangDetail.setNominal(Double.valueOf(etDp.getText().toString()));
                                pembayaranPiutangDetail.setIsLunas(0);

                                RoomDB.getAppDatabase(activity).pembayaranPiutangDAO().insert(pempi);
                                RoomDB.getAppDatabase(activity).pembayaranPiutangDetailDAO().insert(pembayaranPiutangDetail);

                            }
                        }

                        submited = true;
                        return null;
                    }

                    // The visit update runs only for tipe above -1. The outer task loads today's
                    // Kunjungan rows for the customer. With none, it inserts one marked Buka with
                    // this sale's tanggal, photo name and coordinates. Otherwise it marks the
                    // first row Buka and copies that row's coordinates onto the customer.
                    @Override
                    protected void onPostExecute(Void result) {
                        super.onPostExecute(result);

                        //===============================auto checkout memperbarui tabel kunjungan
                        if(customer.getTipe() > -1) {
                            new AsyncTask<Void, Void, Void>() {

                                List<Kunjungan> kunjungans = new ArrayList<>();

                                @Override
                                protected Void doInBackground(Void... args) {
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    kunjungans = RoomDB.getAppDatabase(activity).kunjunganDAO().getNowbyCustomer(dateFormat.format(new Date()), idCustomer);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void result) {
                                    super.onPostExecute(result);

                                    //kalau gk ada kunjungannya
                                    if (kunjungans.size() < 1) {
                                        kunjungan = new Kunjungan();
                                        kunjungan.setId(Long.valueOf("" + Preferences.getSalesmanId(activity) + new Date().getTime()));
                                        kunjungan.setSalesmanId(Preferences.getSalesmanId(getBaseContext()));
                                        kunjungan.setCustomerId(idCustomer);
                                        kunjungan.setTanggalKunjungan(penjualan.getTanggalPenjualan());
                                        if (securedateNow.length() < 1) {
                                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS");
                                            securedateNow = dateFormat.format(new Date());
                                        }
                                        kunjungan.setDtmCrt(securedateNow);
                                        kunjungan.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
                                        kunjungan.setStatusToko("Buka");
                                        kunjungan.setKeterangan("Terjadi transaksi penjualan");
                                        kunjungan.setOldId(kunjungan.getId());
                                        kunjungan.setImageKunjungan(imageKunjungan);
                                        kunjungan.setSyncKey(Preferences.getSalesmanId(getBaseContext()) + "-" + new Date().getTime());
                                        kunjungan.setLatitudeLongitude(latitudelongitude);
                                        RoomDB.getAppDatabase(getBaseContext()).kunjunganDAO().insert(kunjungan);
                                    }else{
                                        kunjungans.get(0).setStatusToko("Buka");
                                        kunjungans.get(0).setKeterangan("Terjadi transaksi penjualan");
                                        RoomDB.getAppDatabase(getBaseContext()).kunjunganDAO().update(kunjungans.get(0));

                                        // Runs the same lookup again and applies the same update
                                        // to its result, again copying the coordinates to the
                                        // customer.
                                        new AsyncTask<Void, Void, Void>() {

                                            List<Kunjungan> kunjungans = new ArrayList<>();

                                            @Override
                                            protected Void doInBackground(Void... args) {
                                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                                kunjungans = RoomDB.getAppDatabase(activity).kunjunganDAO().getNowbyCustomer(dateFormat.format(new Date()), idCustomer);
                                                return null;
                                            }

                                            @Override
                                            protected void onPostExecute(Void result) {
                                                super.onPostExecute(result);

                                                //kalau gk ada kunjungannya
                                                if (kunjungans.size() < 1) {
                                                    kunjungan = new Kunjungan();
                                                    kunjungan.setId(Long.valueOf("" + Preferences.getSalesmanId(activity) + new Date().getTime()));
                                                    kunjungan.setSalesmanId(Preferences.getSalesmanId(getBaseContext()));
                                                    kunjungan.setCustomerId(idCustomer);
                                                    kunjungan.setTanggalKunjungan(penjualan.getTanggalPenjualan());
                                                    if (securedateNow.length() < 1) {
                                                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS");
                                                        securedateNow = dateFormat.format(new Date());
                                                    }
                                                    kunjungan.setDtmCrt(securedateNow);
                                                    kunjungan.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
                                                    kunjungan.setStatusToko("Buka");
                                                    kunjungan.setKeterangan("Terjadi transaksi penjualan");
                                                    kunjungan.setOldId(kunjungan.getId());
                                                    kunjungan.setImageKunjungan(imageKunjungan);
                                                    kunjungan.setSyncKey(Preferences.getSalesmanId(getBaseContext()) + "-" + new Date().getTime());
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
                                        }.execute();

                                        customer.setLatitudeLongitude(kunjungans.get(0).getLatitudeLongitude());
                                        RoomDB.getAppDatabase(activity).customerDAO().update(customer);
                                    }
                                }
                            }.execute();
                        }

                        // After 1.5 s the notice appears, and dismissing it finishes the activity.
                        // When C.isTaskDone is false, nothing is sent and the records stay only in
                        // the local database.
                        new Handler().postDelayed(()->{
                            dialogNotif.show();
                            btSubmit.revertAnimation();

                            if(!C.isTaskDone){
                                return;
                            }

                            //SENT DATA
                            if(NetworkInfo.isOnline(activity)){
                                List<String> config = new ArrayList<>();



                                config.add("customer");

                                // piutang and pempi are non-null only when this submit created
                                // them, and kunjungan only when a visit was inserted before this
                                // runs. Each record is sent through its own RequestSend.
                                if(penjualan != null) {
                                    config.add("penjualan");
                                    RequestSend streamSender = new RequestSend(mApiService, PenjualanProdukActivity.this.activity, "SingleSend", "PenjualanProdukActivity");
                                    streamSender.sendPenjualan(penjualan);
                                }

                                if(piutang != null) {
                                    config.add("piutang");
                                    RequestSend streamSender = new RequestSend(mApiService, PenjualanProdukActivity.this.activity, "SingleSend", "PenjualanProdukActivity");
                                    streamSender.sendPiutang(piutang);

                                }


                                if(pempi != null) {
                                    config.add("pembayaran_piutang");
                                    RequestSend streamSender = new RequestSend(mApiService, PenjualanProdukActivity.this.activity, "SingleSend", "PenjualanProdukActivity");
                                    streamSender.sendPembayaranPiutang(pempi);
                                }

                                if(kunjungan != null) {
                                    config.add("kunjungan");
                                    RequestSend streamSender = new RequestSend(mApiService, PenjualanProdukActivity.this.activity, "SingleSend", "PenjualanProdukActivity");
                                    streamSender.sendKunjungan(kunjungan);
                                }

                            }
                        },1500);

                    }
                }.execute();

        }else{
            etDp.setError("Downpayment tidak dapat sama atau melebihi total transaksi");
        }


    }

    /**
     * Appends one detail row for the current penjualan, plus an empty InventorySalesman at the
     * same index, so deletePenjualanDetail can remove both by one index. harga goes through df and
     * Double.valueOf, so 10000 is stored as 10000.0.
     */
    public void addPenjualanDetail(Long idInventory,Integer idProduk,String condition,String pita,String noBatch,
                                   Integer jumlah,Integer harga, Integer diskonProduk, Integer diskonmix){

        final PenjualanDetail p = new PenjualanDetail();
        final InventorySalesman i = new InventorySalesman();

        p.setId(Long.valueOf("" +Preferences.getSalesmanId(activity) + new Date().getTime()));
        p.setPenjualanId(penjualan.getId());
        p.setProdukid(idProduk);

        p.setCondition(condition);
        p.setPita(pita);
        p.setIdInventorySalesman(idInventory);

        p.setNoBatch(noBatch);
        p.setJumlah(jumlah);

        if(securedateNow.length()<1){
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS");
            securedateNow = dateFormat.format(new Date());
        }

        p.setDtmCrt(securedateNow);
        p.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));

        p.setHarga(Double.valueOf(df.format(harga)));
        p.setDiskon(diskonProduk);

        p.setOldId(p.getId());
        p.setSyncKey(Preferences.getSalesmanId(getBaseContext()) + "-" + new Date().getTime());

        System.out.println(p.toString());
        System.out.println(penjualan.toString());


        penjualanDetails.add(p);
        inventorySalesmen.add(i);
    }

    /**
     * Overwrites the quantity, price and discount of the row at index and refreshes dtmUpd; index
     * must be in range. For an SDS salesman, sds -1 on product id 9 or 22 labels the row SDS. No
     * other case clears that label.
     */
    public void setPenjualanDetail(int index, Integer jumlah, Double harga, Integer diskon, int sds){
        PenjualanDetail p =penjualanDetails.get(index);

        p.setJumlah(jumlah);
        p.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));

        p.setHarga(harga);
        p.setDiskon(diskon);

        //ini kondisi khusus buat customer sds spv
        if(Preferences.getSalesmanTipe(activity).equalsIgnoreCase("SDS") && sds == -1
                && (p.getProdukid() == 9 || p.getProdukid() == 22)) {
            p.setLabel("SDS");
        }

        penjualanDetails.set(index, p);
    }

    /**
     * Removes the same index from both parallel lists, which must be the index the row was added
     * at.
     */
    public void deletePenjualanDetail(int index){
        penjualanDetails.remove(index);
        inventorySalesmen.remove(index);
    }

    /**
     * Enables show-confirm only when there is at least one cart line, and recomputes
     * totalTransaksi from scratch. Example: subtotals 285000 and 0 give 285000, shown as 285.000
     * through kursIndonesia.
     */
    public void setBtSimpan(){
        if(cartAdapter.getCarts().size() > 0){
            btShowConfirm.setEnabled(true);
        }else{
            btShowConfirm.setEnabled(false);
        }

        totalTransaksi = 0;
        for (Cart cart:cartAdapter.getCarts()
        ) {
            totalTransaksi = totalTransaksi + cart.getSubTotal();
        }
        btShowConfirm.setText(kursIndonesia.format(totalTransaksi));
    }
    /**
     * Starts false; submitPenjualan sets it, and onDestroy reads it to decide whether to delete
     * the photos.
     */
    Boolean submited = false;
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // An unsubmitted sale deletes its nota photo and the visit image file under the app's
        // external files folder. A screen turn keeps the nota photo for the restored dialog.
        if(submited == false && mTempPhotoPath != null && !isChangingConfigurations()){
            System.out.println("## NOT SUBMITED");
            BitmapUtils.deleteImageFile(this, mTempPhotoPath);

        }
        if(submited == false){
            File folderFoto = activity.getBaseContext().getExternalFilesDir("");
            BitmapUtils.deleteImageFile(this, folderFoto.getAbsoluteFile().getAbsolutePath() + "/" + imageKunjungan);

        }

        btnTambahkan.dispose();
        btSubmit.dispose();
        unregisterReceiver(br);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * onStart and onResume set the same two values. onStop clears only the flag and leaves
     * C.activity on this activity.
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
     * Saves the photo path, header, total, carts, detail rows, nota fields and whether the confirm
     * dialog is showing, as primitives or Gson JSON. inventorySalesmen is not saved; it is rebuilt
     * on restore.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("mTempPhotoPath", mTempPhotoPath);
        outState.putString("penjualan", new Gson().toJson(penjualan));
        outState.putDouble("totalTransaksi", totalTransaksi);
        outState.putString("carts", new Gson().toJson(carts));

        boolean isDialogOpen;
        if(cfdConfirm.isShowing()){
            isDialogOpen = true;
        }else{
            isDialogOpen = false;
        }
        outState.putBoolean("isDialogOpen", isDialogOpen);

        outState.putString("etNomorNota", etNomorNota.getText().toString());
        outState.putString("etUploadNota",etUploadNota.getText().toString());

        outState.putString("penjualanDetails", new Gson().toJson(penjualanDetails));

        cfdConfirm.isShowing();
        super.onSaveInstanceState(outState);
    }

    /**
     * Runs after onCreate has built a fresh header, dialogs and adapter. It replaces the header
     * with the saved one, so the sale keeps its original id and syncKey, then restores details and
     * carts, rebuilds CartAdapter and recomputes the total.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        mTempPhotoPath = savedInstanceState.getString("mTempPhotoPath");

        String p = savedInstanceState.getString("penjualan");
        penjualan = new Gson().fromJson(p, new TypeToken<Penjualan>() {
        }.getType());

        String pd = savedInstanceState.getString("penjualanDetails");
        penjualanDetails = new Gson().fromJson(pd, new TypeToken<List<PenjualanDetail>>() {}.getType());
        // One entry per restored line keeps inventorySalesmen aligned for deletePenjualanDetail.
        for (PenjualanDetail d : penjualanDetails) inventorySalesmen.add(new InventorySalesman());

        String ct = savedInstanceState.getString("carts");
        carts = new Gson().fromJson(ct, new TypeToken<List<Cart>>() {
        }.getType());
        cartAdapter = new CartAdapter(carts,this,"PenjualanProdukActivity",customer.getTipe(),discountMixes);
        rvProduk.setLayoutManager(new LinearLayoutManager(this));
        rvProduk.setAdapter(cartAdapter);

        setBtSimpan();

        boolean isDialogOpen = savedInstanceState.getBoolean("isDialogOpen");

        if(isDialogOpen){
            System.out.println("SHOWW");

            if(!cfdConfirm.isShowing()){
                // showConfirm empties etUploadNota, so the saved nota fields are written back
                // after it.
                showConfirm();
                etNomorNota.setText(savedInstanceState.getString("etNomorNota"));
                etUploadNota.setText(savedInstanceState.getString("etUploadNota"));

            }
        }
        System.out.println("$$$ restore");
    }
}
