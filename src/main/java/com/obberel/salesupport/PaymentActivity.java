/*
 * Checks out a sale passed as JSON intent extras. onCreate starts two background loads: one reads
 * the customer and payment way for the header, the other parses the sale and its lines, fills the
 * summary and then, on the main thread, shows the payment, giro or down-payment card that matches
 * the payment way and type. Camera photos for the nota and proof fields are compressed, and only
 * their file names enter the form. Confirming runs the validator; on success a worker inserts the
 * sale, stock changes and payment or receivable rows into Room, then either sends them or shows a
 * dialog that closes the screen.
 */
package com.obberel.salesupport;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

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
import com.obberel.salesupport.service.storage.model.Payment;
import com.obberel.salesupport.service.storage.model.PembayaranPiutang;
import com.obberel.salesupport.service.storage.model.PembayaranPiutangDetail;
import com.obberel.salesupport.service.storage.model.Penjualan;
import com.obberel.salesupport.service.storage.model.PenjualanDetail;
import com.obberel.salesupport.service.storage.model.Piutang;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.krishna.securetimer.SecureTimer;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.io.FilenameUtils;

/**
 * Acts as its own Saripaar validation listener: validator.validate() in konfirmasiTransaksi
 * answers through onValidationSucceeded or onValidationFailed. Fields are shared between the main
 * thread and short-lived single-thread executors. Values a worker loads for display (customer,
 * penjualan, the summary sums) reach the views through a Handler post queued by that worker.
 */
public class PaymentActivity extends AppCompatActivity implements Validator.ValidationListener {
    @BindView(R.id.tvJudul)
    TextView tvJudul;
    @BindView(R.id.tvNamaCustomer)
    TextView tvNamaCustomer;
    @BindView(R.id.tvTanggal)
    TextView tvTanggal;
    /**
     * The single picker for the giro due date, built in initDisplayInfo through initDatePicker; it
     * is null until then. Its fragment tag, set when shown, tells the positive listener which
     * field to fill.
     */
    MaterialDatePicker datePicker;
    @BindView(R.id.tvWaktu)
    TextView tvWaktu;
    @BindView(R.id.tvSubTotal)
    TextView tvSubTotal;
    @BindView(R.id.tvDiskon)
    TextView tvDiskon;
    @BindView(R.id.tvTotalTransaksi)
    TextView tvTotalTransaksi;
    @BindView(R.id.tvTransaksiFotoNota)
    TextView tvTransaksiFotoNota;
    @BindView(R.id.llTransaksiNomorNota)
    LinearLayout llTransaksiNomorNota;

    /**
     * Payment card for the TUNAI ways. setVisibleByrCash switches its amount views, and
     * setVisibleByrNonCash switches its bank, depositor, reference and proof views.
     */
    @BindView(R.id.cvByr)
    CardView cvByr;
    @BindView(R.id.tvByrNomor)
    TextView tvByrNomor;
    /*CASH*/
    @BindView(R.id.cvByrNominalBayar)
    CardView cvByrNominalBayar;
    @BindView(R.id.tvByrNominalBayar)
    TextView tvByrNominalBayar;
    /*NON CASH*/
    @BindView(R.id.rlByrNamaBank)
    RelativeLayout rlByrNamaBank;
    @BindView(R.id.tvByrNamaBank)
    TextView tvByrNamaBank;
    @BindView(R.id.cvByrNamaBank)
    CardView cvByrNamaBank;
    @BindView(R.id.tvByrNamaPenyetor)
    TextView tvByrNamaPenyetor;
    @BindView(R.id.cvByrNamaPenyetor)
    CardView cvByrNamaPenyetor;
    @BindView(R.id.tvByrNomorReferensi)
    TextView tvByrNomorReferensi;
    @BindView(R.id.cvByrNomorReferensi)
    CardView cvByrNomorReferensi;
    @BindView(R.id.tvByrBuktiBayar)
    TextView tvByrBuktiBayar;
    @BindView(R.id.cvByrBuktiBayar)
    CardView cvByrBuktiBayar;

    /*BG*/
    @BindView(R.id.cvBG)
    CardView cvBG;
    /**
     * Giro card views, shown only for KREDIT - BILYET GIRO. No method hides its fields one by one,
     * so the whole card is either shown or gone.
     */
    @BindView(R.id.rlBGNamaBank)
    RelativeLayout rlBGNamaBank;
    @BindView(R.id.tvBGNamaBank)
    TextView tvBGNamaBank;
    @BindView(R.id.cvBGNamaBank)
    CardView cvBGNamaBank;
    @BindView(R.id.tvBGNamaPenyetor)
    TextView tvBGNamaPenyetor;
    @BindView(R.id.cvBGNamaPenyetor)
    CardView cvBGNamaPenyetor;
    @BindView(R.id.tvBGNomorReferensi)
    TextView tvBGNomorReferensi;
    @BindView(R.id.cvBGNomorReferensi)
    CardView cvBGNomorReferensi;
    @BindView(R.id.tvBGNominalBayar)
    TextView tvBGNominalBayar;
    @BindView(R.id.cvBGNominalBayar)
    CardView cvBGNominalBayar;
    @BindView(R.id.tvBGJatuhTempo)
    TextView tvBGJatuhTempo;
    @BindView(R.id.cvBGJatuhTempo)
    CardView cvBGJatuhTempo;
    @BindView(R.id.llBGJatuhTempo)
    LinearLayout llBGJatuhTempo;
    @BindView(R.id.btBGJatuhTempo)
    Button btBGJatuhTempo;
    @BindView(R.id.tvBGBuktiBayar)
    TextView tvBGBuktiBayar;
    @BindView(R.id.cvBGBuktiBayar)
    CardView cvBGBuktiBayar;
    @BindView(R.id.llBGBuktiBayar)
    LinearLayout llBGBuktiBayar;
    @BindView(R.id.btBGBuktiBayar)
    Button btBGBuktiBayar;

    /*DP*/
    @BindView(R.id.cvDP)
    CardView cvDP;
    /**
     * Down-payment card views, shown for both KREDIT ways. setVisibleDPCash and
     * setVisibleDPNonCash switch them according to dpTipePayment.
     */
    @BindView(R.id.tvDPNomor)
    TextView tvDPNomor;
    @BindView(R.id.tvDPNominalBayar)
    TextView tvDPNominalBayar;
    @BindView(R.id.cvDPNominalBayar)
    CardView cvDPNominalBayar;
    @BindView(R.id.rlDPNamaBank)
    RelativeLayout rlDPNamaBank;
    @BindView(R.id.tvDPNamaBank)
    TextView tvDPNamaBank;
    @BindView(R.id.cvDPNamaBank)
    CardView cvDPNamaBank;
    @BindView(R.id.tvDPNamaPenyetor)
    TextView tvDPNamaPenyetor;
    @BindView(R.id.cvDPNamaPenyetor)
    CardView cvDPNamaPenyetor;
    @BindView(R.id.tvDPNomorReferensi)
    TextView tvDPNomorReferensi;
    @BindView(R.id.cvDPNomorReferensi)
    CardView cvDPNomorReferensi;
    @BindView(R.id.tvDPBuktiBayar)
    TextView tvDPBuktiBayar;
    @BindView(R.id.cvDPBuktiBayar)
    CardView cvDPBuktiBayar;

    /**
     * Confirm button. onValidationSucceeded starts its spinner animation, and it is reverted on
     * each early return with a toast, whenever the dialog is shown, and when the dialog is
     * dismissed.
     */
    @BindView(R.id.cpbKonfirmTransaksi)
    CircularProgressButton cpbKonfirmTransaksi;
    @BindView(R.id.svContent)
    ScrollView svContent;
    @BindView(R.id.etTransaksiNomorNota)
    @NotEmpty
    @Order(1)
    EditText etTransaksiNomorNota;
    @BindView(R.id.etTransaksiFotoNota)
    @NotEmpty
    @Order(2)
    EditText etTransaksiFotoNota;

    @BindView(R.id.etByrNominalBayar)
    @NotEmpty
    @Length(min = 2)
    @Order(6)
    EditText etByrNominalBayar;
    /*NON CASH*/
    @BindView(R.id.smsByrNamaBank)
    SmartMaterialSpinner<String> smsByrNamaBank;
    /**
     * Receives the bank spinner's chosen text through the spinner's item listener, so the
     * validation rule and the saved bank name both read this field rather than the spinner.
     */
    @BindView(R.id.etByrNamaBank)
    @NotEmpty
    @Order(3)
    EditText etByrNamaBank;
    @BindView(R.id.etByrNamaPenyetor)
    @NotEmpty
    @Order(4)
    EditText etByrNamaPenyetor;
    @BindView(R.id.etByrNomorReferensi)
    @NotEmpty
    @Order(5)
    EditText etByrNomorReferensi;
    @BindView(R.id.etByrBuktiBayar)
    @NotEmpty
    @Order(7)
    EditText etByrBuktiBayar;
    /*NON CASH*/

    /*BG*/
    @BindView(R.id.smsBGNamaBank)
    SmartMaterialSpinner<String> smsBGNamaBank;
    @BindView(R.id.etBGNamaBank)
    @NotEmpty
    @Order(8)
    EditText etBGNamaBank;
    @BindView(R.id.etBGNamaPenyetor)
    @NotEmpty
    @Order(9)
    EditText etBGNamaPenyetor;
    @BindView(R.id.etBGNomorReferensi)
    @NotEmpty
    @Order(10)
    EditText etBGNomorReferensi;
    /**
     * Same two-character minimum as the payment amount. The text holds grouping dots, which
     * onValidationSucceeded strips before parsing.
     */
    @BindView(R.id.etBGNominalBayar)
    @NotEmpty
    @Length(min = 2)
    @Order(11)
    EditText etBGNominalBayar;
    /**
     * Filled by the date picker in yyyy-MM-dd form, the same pattern onValidationSucceeded parses
     * back. Text that does not parse falls back to the current date there.
     */
    @BindView(R.id.etBGJatuhTempo)
    @NotEmpty
    @Order(12)
    EditText etBGJatuhTempo;
    @BindView(R.id.etBGBuktiBayar)
    @NotEmpty
    @Order(14)
    EditText etBGBuktiBayar;

    /*DP*/
    @BindView(R.id.smsDPNamaBank)
    SmartMaterialSpinner<String> smsDPNamaBank;
    @BindView(R.id.etDPNamaBank)
    @NotEmpty
    @Order(15)
    EditText etDPNamaBank;
    @BindView(R.id.etDPNamaPenyetor)
    @NotEmpty
    @Order(16)
    EditText etDPNamaPenyetor;
    @BindView(R.id.etDPNomorReferensi)
    @NotEmpty
    @Order(17)
    EditText etDPNomorReferensi;
    @BindView(R.id.etDPNominalBayar)
    @NotEmpty
    @Length(min = 2)
    @Order(18)
    EditText etDPNominalBayar;
    @BindView(R.id.etDPBuktiBayar)
    @NotEmpty
    @Order(19)
    EditText etDPBuktiBayar;

    /**
     * Its listener switches on the text of the button that changed, so only the texts CASH,
     * TRANSFER and CEK change tipePayment and the layout.
     */
    @BindView(R.id.tgByrTipePayment)
    MaterialButtonToggleGroup tgByrTipePayment;
    /**
     * Same text-driven switching as the payment toggle, with NONE as a fourth text that hides
     * every down-payment field.
     */
    @BindView(R.id.tgDPTipePayment)
    MaterialButtonToggleGroup tgDPTipePayment;

    /**
     * Number format with '.' as the grouping separator and no currency symbol, so 1250000 prints
     * as 1.250.000. Amounts are read back by removing every '.' before Long.valueOf or
     * Double.valueOf.
     */
    DecimalFormat kursIndonesia;
    BaseApiService mApiService;
    /**
     * Same object as this, set in onCreate. Workers and anonymous listeners use it for Room,
     * SecureTimer, Preferences and toasts.
     */
    Activity activity;
    String[] arrayTipeCustomer = {
            "Retail",
            "Grosir",
            "Sub Grosir"
    };

    /**
     * Indexed by the caraPembayaran extra: 0 gives Tunai and 1 gives Kredit. Its uppercase entry
     * is the left half of the switch keys, so 0 with type TRANSFER gives TUNAI - TRANSFER. An
     * index other than 0 or 1 throws ArrayIndexOutOfBoundsException.
     */
    String[] arrayCaraPembayaran = {
            "Tunai",
            "Kredit"
    };

    /**
     * The workers in initHeader and initRingkasan replace these three. Until then they hold empty
     * defaults; penjualanDetails is an empty list.
     */
    Customer customer = new Customer();
    Penjualan penjualan = new Penjualan();
    List<PenjualanDetail> penjualanDetails = new ArrayList<>();

    /**
     * Map payment-type text to the id of the toggle button to check. They are filled on
     * initRingkasan's worker before it posts initDisplayInfo, so they are complete when the init
     * methods look up tipePayment and dpTipePayment by their exact text.
     */
    HashMap<String, Integer> hmByrTipePayment = new HashMap<>();
    HashMap<String, Integer> hmDPTipePayment = new HashMap<>();

    /**
     * Shared by the due-date field, the confirm button and the dialog's OK button. A tap within
     * 1000 ms of the last accepted one is ignored: confirm at 5000 ms elapsed, then OK at 5600 ms
     * is dropped, and OK at 6100 ms runs.
     */
    private long mLastClickTime = 0;

    /**
     * Each flag is set just before its insert in onValidationSucceeded and is kept in saved state.
     * A repeated run, even after recreation, therefore skips that payment, receivable payment or
     * receivable insert instead of storing it twice.
     */
    boolean isInsertPayment1 = false;
    boolean isInsertPayment2 = false;
    boolean isInsertPempi1 = false;
    boolean isInsertPempi2 = false;
    boolean isInsertPiutang = false;

    /**
     * Records built by the latest onValidationSucceeded run. The sending step skips any that are
     * null. piutang must be assigned before buildPembayaran runs, because that method reads its
     * id.
     */
    Piutang piutang;
    Payment payment1;
    Payment payment2;
    PembayaranPiutang pempi1;
    PembayaranPiutang pempi2;
    /**
     * Payment type. It comes from the tipePayment extra unless saved state or the payment toggle
     * has already set it. Its uppercase form is the right half of the switch keys.
     */
    String tipePayment;
    /**
     * Index into arrayCaraPembayaran. initHeader's worker and initDisplayInfo both set it from the
     * same extra, and it defaults to 0 (Tunai) when the extra is absent.
     */
    Integer caraPembayaran;

    /*PEMBAYARAN NON CASH*/
    int pembayaranNamaBankPosition = -1;
    /**
     * Saved values that restoreInfoPembayaran writes back into the payment card. The bank position
     * starts at -1 when nothing was saved.
     */
    String pembayaranNamaPenyetor;
    String pembayaranNomorReferensi;
    String pembayaranBuktiBayar;

    /*BG*/
    int bgNamaBankPosition = -1;
    /**
     * Saved giro values. restoreInfoBG writes the bank position, depositor, reference and proof
     * back into the card.
     */
    String bgNamaPenyetor;
    String bgNomorReferensi;
    String bgNominalBayar;
    String bgJatuhTempo;
    String bgBuktiBayar;

    /*DP*/
    String dpTipePayment;
    /**
     * Saved down-payment values. restoreInfoDP writes the bank position, depositor, reference and
     * proof back into the card.
     */
    int dpNamaBankPosition = -1;
    String dpNamaPenyetor;
    String dpNomorReferensi;
    String dpNominalBayar;
    String dpBuktiBayar;


    /**
     * Request codes for ACTION_IMAGE_CAPTURE. onActivityResult uses them to choose the field that
     * receives the file name. Compared with mustDeleteRequest, they identify an earlier photo of
     * the same field.
     */
    static final int REQUEST_IMAGE_CAPTURE_NOTA = 883;
    static final int REQUEST_IMAGE_CAPTURE_PEMBAYARAN = 884;
    static final int REQUEST_IMAGE_CAPTURE_BG = 885;
    static final int REQUEST_IMAGE_CAPTURE_DP = 886;

    /**
     * Holds the last non-nota photo kept after compression. The next successful capture for the
     * same request code (mustDeleteRequest) deletes it.
     */
    File mustDelete;
    /**
     * Request code of the capture that produced mustDelete. Only a later successful capture with
     * the same code deletes that file.
     */
    int mustDeleteRequest;
    /**
     * The photo as the camera app wrote it, before compression. If compression fails, its name is
     * the one put into the field.
     */
    File file;
    /**
     * Must equal the authority of a FileProvider declared for this app; otherwise
     * FileProvider.getUriForFile throws IllegalArgumentException.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.obberel.salesupport.fileprovider";
    /**
     * Codes for the three separate permission requests made when a camera field is tapped while
     * storage write, storage read or camera permission is missing.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 880;
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 881;
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 882;
    /**
     * Path of the file the camera writes to. takePhoto sets it, a successful compression replaces
     * it with the compressed file's path, and it is kept in saved state so a result delivered
     * after recreation still finds the file.
     */
    private String mTempPhotoPath;

    /**
     * Created once per instance in onCreate; the null check stops a second Validator from being
     * registered for the same fields.
     */
    Validator validator;
    /**
     * Builder kept so the success dialog can be shown from several places in
     * onValidationSucceeded's posts.
     */
    CFAlertDialog.Builder dialogNotif;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);

        activity = this;

        ButterKnife.bind(this);
        mApiService = UtilsApi.getAPIService();
        // Records the button's current look so the later revertAnimation calls can return it to
        // that look.
        cpbKonfirmTransaksi.saveInitialState();
        // Starts from the default-locale number format, so fraction digits and the decimal
        // separator follow the device locale. Only the grouping separator and currency symbol are
        // overridden below.
        kursIndonesia = (DecimalFormat) DecimalFormat.getNumberInstance();
        DecimalFormatSymbols formatRp = new DecimalFormatSymbols();

        formatRp.setCurrencySymbol("");
        formatRp.setGroupingSeparator('.');

        kursIndonesia.setDecimalFormatSymbols(formatRp);
        // Immediate mode checks rules in @Order order and stops at the first failure, so
        // onValidationFailed receives one error at a time.
        if (validator == null) {
            //instantiate the Validator
            validator = new Validator(this);
            validator.setValidationListener(this);
            validator.setValidationMode(Validator.Mode.IMMEDIATE);
        }

        // initHeader and initRingkasan start independent workers, so the header and summary can
        // appear in either order. initDisplayInfo runs only after the summary worker has parsed
        // the sale. initInfoTransaksi and initDialogNotif run directly on the main thread.
        initHeader();
        initRingkasan();
        initInfoTransaksi();
        initDialogNotif();
    }

    /**
     * Loads the customer from Room by the customerId extra (0 when absent) on a worker, formats
     * the current SecureTimer date and time, and posts setHeader to the main thread. The title
     * joins Checkout Transaksi with the payment-way name, so caraPembayaran 1 gives Checkout
     * Transaksi Kredit.
     */
    private void initHeader() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        // The lambdas can only capture effectively final locals. AtomicReference holders therefore
        // carry the formatted strings from the worker lambda to the posted lambda.
        AtomicReference<String>
                date = new AtomicReference<>(),
                time = new AtomicReference<>();
        executor.execute(() -> {
            // Room by default rejects queries on the main thread, which is why this lookup runs on
            // the executor.
            customer = RoomDB.getAppDatabase(activity).customerDAO().getbyId(getIntent().getLongExtra("customerId", 0l));
            caraPembayaran = getIntent().getIntExtra("caraPembayaran", 0);
            if (tipePayment == null) {
                tipePayment = getIntent().getStringExtra("tipePayment");
            }
            date.set(new SimpleDateFormat("yyyy/MM/dd").format(SecureTimer.with(activity).getCurrentDate()));
            time.set(new SimpleDateFormat("HH:mm").format(SecureTimer.with(activity).getCurrentDate()));
            handler.post(() -> setHeader(
                    "Checkout Transaksi " + arrayCaraPembayaran[caraPembayaran],
                    customer.getOutletName().toUpperCase(),
                    date.get(),
                    time.get()
            ));
        });
        // shutdown lets the queued task finish and then frees the thread; it does not cancel the
        // load.
        executor.shutdown();
    }

    private void setHeader(
            String judul,
            String namaCustomer,
            String tanggal,
            String waktu
    ) {
        tvJudul.setText(judul);
        tvNamaCustomer.setText(namaCustomer);
        tvTanggal.setText(tanggal);
        tvWaktu.setText(waktu);
    }

    /**
     * Parses the penjualan and penjualanDetails JSON extras with Gson, fills the type-to-button
     * maps, sums the lines and posts the summary plus initDisplayInfo. The subtotal is the sum of
     * harga times jumlah, and the discount is the sum of diskon times jumlah. Lines (10000, 3,
     * diskon 500) and (2000, 5, diskon 0) give 40.000 and -1.500. The displayed total is the
     * sale's own totalPenjualan, not the subtotal minus the discount.
     */
    private void initRingkasan() {
        //set data ringkasan

        AtomicReference<Double>
                subTotal = new AtomicReference<>(),
                diskon = new AtomicReference<>(),
                total = new AtomicReference<>();

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            String pen = getIntent().getStringExtra("penjualan");
            String peds = getIntent().getStringExtra("penjualanDetails");
            // The anonymous TypeToken subclasses keep the generic type, so Gson builds a
            // List<PenjualanDetail> instead of a list of generic maps.
            penjualan = new Gson().fromJson(pen, new TypeToken<Penjualan>() {
            }.getType());
            penjualanDetails = new Gson().fromJson(peds, new TypeToken<List<PenjualanDetail>>() {
            }.getType());
            System.out.println(penjualan.toString());
            Double
                    st = 0d,
                    ds = 0d;
            total.set(penjualan.getTotalPenjualan());
            System.out.println("size :" + penjualanDetails.size());
            // Filled here, before the post below, so the button ids are ready when initDisplayInfo
            // checks the toggles.
            hmByrTipePayment.put(
                    "CASH",
                    R.id.mbByrCash
            );
            hmByrTipePayment.put(
                    "TRANSFER",
                    R.id.mbByrTransfer
            );
            hmByrTipePayment.put(
                    "CEK",
                    R.id.mbByrCek
            );
            hmDPTipePayment.put(
                    "NONE",
                    R.id.mbDPNone
            );
            hmDPTipePayment.put(
                    "CASH",
                    R.id.mbDPCash
            );
            hmDPTipePayment.put(
                    "TRANSFER",
                    R.id.mbDPTransfer
            );
            hmDPTipePayment.put(
                    "CEK",
                    R.id.mbDPCek
            );

            // An empty detail list leaves both sums at 0, which shows as 0 and -0.
            for (PenjualanDetail pd : penjualanDetails) {
                System.out.println(pd.getHarga());
                st += pd.getHarga() * pd.getJumlah();
                ds += pd.getDiskon() * pd.getJumlah();
            }
            subTotal.set(st);
            diskon.set(ds);
            // Views may only be changed on the main thread. initDisplayInfo also needs penjualan,
            // which is parsed by this point.
            handler.post(() -> {
                setRingkasan(
                        "" + kursIndonesia.format(subTotal.get()),
                        "-" + kursIndonesia.format(diskon.get()),
                        "Rp " + kursIndonesia.format(total.get())
                );
                initDisplayInfo();
            });
        });
        executor.shutdown();
    }


    private void setRingkasan(
            String st,
            String ds,
            String tot
    ) {
        tvSubTotal.setText(st);
        tvDiskon.setText(ds);
        tvTotalTransaksi.setText(tot);

    }

    /**
     * Builds the date picker, hides all three cards, and then shows the cards chosen by the
     * uppercase key WAY - TYPE. TUNAI with CASH, TRANSFER or CEK shows only the payment card.
     * KREDIT - NONE shows only the down-payment card. KREDIT - BILYET GIRO shows the giro and
     * down-payment cards. Any other key leaves every card hidden.
     */
    private void initDisplayInfo() {
        initDatePicker();
        // Reads the extras again instead of waiting for initHeader's worker, which runs in
        // parallel and may not have set caraPembayaran or tipePayment yet. The null check keeps a
        // type already restored from saved state.
        caraPembayaran = getIntent().getIntExtra(
                "caraPembayaran"
                , 0
        );
        if (tipePayment == null) {
            tipePayment = getIntent().getStringExtra("tipePayment");
        }
        cvByr.setVisibility(View.GONE);
        cvBG.setVisibility(View.GONE);
        cvDP.setVisibility(View.GONE);
        // For example, caraPembayaran 1 with tipePayment Bilyet Giro gives KREDIT - BILYET GIRO.
        switch (arrayCaraPembayaran[caraPembayaran].toUpperCase() + " - " + tipePayment.toUpperCase()) {
            case "TUNAI - CASH":
                initInfoPembayaran(true);
                initInfoBG(false);
                initInfoDP(false);
                break;
            case "TUNAI - TRANSFER":
                initInfoPembayaran(true);
                initInfoBG(false);
                initInfoDP(false);
                break;
            case "TUNAI - CEK":
                initInfoPembayaran(true);
                initInfoBG(false);
                initInfoDP(false);
                break;
            case "KREDIT - NONE":
                initInfoPembayaran(false);
                initInfoBG(false);
                initInfoDP(true);
                break;
            case "KREDIT - BILYET GIRO":
                initInfoPembayaran(false);
                initInfoBG(true);
                initInfoDP(true);
                break;
            default:
                break;
        }
    }

    /**
     * For the MERCHANDISER salesman type (case ignored), the nota number row is hidden and the
     * photo field is relabelled as proof of the transaction.
     */
    private void initInfoTransaksi() {
        if (Preferences.getSalesmanTipe(activity).equalsIgnoreCase("MERCHANDISER")) {
            preInitMerchandiser();
        }
    }

    private void preInitMerchandiser() {
        llTransaksiNomorNota.setVisibility(View.GONE);
        tvTransaksiFotoNota.setText("Foto Bukti Transaksi");
        etTransaksiFotoNota.setHint("Fotokan Bukti Transaksi (Konsumen)");
    }

    /**
     * Opens the camera only when none of the three permissions is denied (checkSelfPermission
     * returns -1 for PERMISSION_DENIED). Otherwise this tap takes no photo and requests each
     * missing permission separately.
     */
    @OnClick(R.id.etTransaksiFotoNota)
    public void openCameraNota() {
        if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == -1
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == -1)
        ) {
            takePhoto(REQUEST_IMAGE_CAPTURE_NOTA, "NOTA");
        } else {
            requestCamera();
            requestReadExternalStorage();
            requestWriteExternalStorage();
        }
    }


    /**
     * Same permission check as openCameraNota. The current payment type, such as TRANSFER, is
     * passed to the temp-file helper as the image type.
     */
    @OnClick(R.id.etByrBuktiBayar)
    public void openCameraPembayaran() {
        if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == -1
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == -1)
        ) {
            takePhoto(REQUEST_IMAGE_CAPTURE_PEMBAYARAN, tipePayment);
        } else {
            requestCamera();
            requestReadExternalStorage();
            requestWriteExternalStorage();
        }
    }

    /**
     * Reapplies the current payment type's layout, then writes the saved bank position, depositor
     * and reference back. The visibility calls must come first because setVisibleByrNonCash
     * empties these fields; writing the values earlier would lose them.
     */
    private void restoreInfoPembayaran() {
        /*PEMBAYARAN NON CASH*/
        pembayaranBuktiBayar = etByrBuktiBayar.getText().toString();
        switch (tipePayment) {
            case "CASH":
                setVisibleByrCash(View.VISIBLE);
                setVisibleByrNonCash(View.GONE);
                break;
            case "TRANSFER":
                setVisibleByrCash(View.VISIBLE);
                setVisibleByrNonCash(View.VISIBLE);
                break;
            case "CEK":
                setVisibleByrCash(View.VISIBLE);
                setVisibleByrNonCash(View.VISIBLE);
                break;
        }
        smsByrNamaBank.setSelection(pembayaranNamaBankPosition);
        etByrNamaPenyetor.setText(pembayaranNamaPenyetor);
        etByrNomorReferensi.setText(pembayaranNomorReferensi);
        System.out.println("######" + pembayaranBuktiBayar + "####");
        // An empty proof name is not written back, so the field stays as the switch left it.
        if (pembayaranBuktiBayar != null && pembayaranBuktiBayar.length() > 0) {
            etByrBuktiBayar.setText(pembayaranBuktiBayar);
        }
        /*PEMBAYARAN NON CASH*/
    }

    /**
     * With false, it only hides the payment card. Otherwise it restores saved values, wires the
     * type toggle and bank spinner, checks the button for tipePayment and shows the card. Every
     * type change resets the amount to the full total; for TRANSFER and CEK it also clears the
     * bank, depositor, reference and proof.
     */
    private void initInfoPembayaran(Boolean isDisplayed) {
        if (!isDisplayed) {
            cvByr.setVisibility(View.GONE);
            return;
        }
        restoreInfoPembayaran();

        // The listener ignores isChecked and acts on the text of whichever button changed state.
        tgByrTipePayment.addOnButtonCheckedListener(
                (group
                        , checkedId
                        , isChecked) -> {
                    MaterialButton tmpMB = findViewById(checkedId);
                    System.out.println(tmpMB.getText().toString());
                    switch (tmpMB.getText().toString()) {
                        case "CASH":
                            tipePayment = tmpMB.getText().toString();
                            setVisibleByrCash(View.VISIBLE);
                            setVisibleByrNonCash(View.GONE);
                            break;
                        case "TRANSFER":
                            tipePayment = tmpMB.getText().toString();
                            setVisibleByrCash(View.VISIBLE);
                            setVisibleByrNonCash(View.VISIBLE);
                            break;
                        case "CEK":
                            tipePayment = tmpMB.getText().toString();
                            setVisibleByrCash(View.VISIBLE);
                            setVisibleByrNonCash(View.VISIBLE);
                            break;
                    }
                }
        );
        smsByrNamaBank.setItem(
                C.bank
        );
        smsByrNamaBank.setShowDropdownHint(false);
        // Copies the spinner's choice into etByrNamaBank, which holds the validation rule and the
        // value that gets saved.
        smsByrNamaBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(
                    AdapterView<?> parent
                    , View view
                    , int position
                    , long id
            ) {
                etByrNamaBank.setText(smsByrNamaBank.getSelectedItem());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Checked after the listener is added, so the listener can apply the starting type's
        // layout. tipePayment must match a map key exactly, such as CASH.
        tgByrTipePayment.check(hmByrTipePayment.get(tipePayment));
        cvByr.setVisibility(View.VISIBLE);
    }

    /**
     * Writes saved giro values back. Unlike the other restore methods it changes no visibility, so
     * no field is cleared before the values arrive.
     */
    private void restoreInfoBG() {
        /*PEMBAYARAN BG*/
        smsBGNamaBank.setSelection(bgNamaBankPosition);
        etBGNamaPenyetor.setText(bgNamaPenyetor);
        etBGNomorReferensi.setText(bgNomorReferensi);
        System.out.println("######" + bgBuktiBayar + "####");
        if (bgBuktiBayar != null && bgBuktiBayar.length() > 0) {
            etBGBuktiBayar.setText(bgBuktiBayar);
        }
    }

    /**
     * With false, it hides the giro card. Otherwise it restores saved values, fills the bank
     * spinner, attaches a NumberTextWatcher bound to the sale total to the giro amount, and shows
     * the card. penjualan is already parsed here, because this runs from initDisplayInfo's post.
     */
    private void initInfoBG(Boolean isDisplayed) {
        if (!isDisplayed) {
            cvBG.setVisibility(View.GONE);
            return;
        }
        restoreInfoBG();
        smsBGNamaBank.setItem(
                C.bank
        );
        smsBGNamaBank.setShowDropdownHint(false);
        smsBGNamaBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(
                    AdapterView<?> parent
                    , View view
                    , int position
                    , long id
            ) {
                etBGNamaBank.setText(smsBGNamaBank.getSelectedItem());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The watcher receives the sale total as it is now; a later change to penjualan's total
        // does not reach this instance.
        etBGNominalBayar.addTextChangedListener(
                new NumberTextWatcher(
                        etBGNominalBayar,
                        penjualan.getTotalPenjualan()
                )
        );
        cvBG.setVisibility(View.VISIBLE);
    }

    /**
     * Same permission check as the other camera fields. The image type is the fixed text BG.
     */
    @OnClick(R.id.etBGBuktiBayar)
    public void openCameraBG() {
        if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == -1
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == -1)
        ) {
            takePhoto(REQUEST_IMAGE_CAPTURE_BG, "BG");
        } else {
            requestCamera();
            requestReadExternalStorage();
            requestWriteExternalStorage();
        }
    }

    /**
     * Shows the shared picker with the tag BG, which the positive listener checks before writing
     * the due date. The 1000 ms window stops a double tap from showing the fragment twice.
     */
    @OnClick(R.id.etBGJatuhTempo)
    public void openDatePickerBG() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        datePicker.show(
                getSupportFragmentManager()
                , "BG"
        );
    }

    /**
     * Defaults a missing dpTipePayment to NONE, reapplies that type's layout, then restores the
     * down-payment bank, depositor, reference and proof. As with the payment card, the visibility
     * calls run first because they clear these fields.
     */
    private void restoreInfoDP() {
        /*INFO DP*/
        if (dpTipePayment == null) {
            dpTipePayment = "NONE";
        }
        // Read before the switch because setVisibleDPCash and setVisibleDPNonCash both clear
        // etDPBuktiBayar.
        dpBuktiBayar = etDPBuktiBayar.getText().toString();
        switch (dpTipePayment) {
            case "NONE":
                setVisibleDPCash(View.GONE);
                setVisibleDPNonCash(View.GONE);
                break;
            case "CASH":
                setVisibleDPCash(View.VISIBLE);
                setVisibleDPNonCash(View.GONE);
                break;
            case "TRANSFER":
                setVisibleDPCash(View.VISIBLE);
                setVisibleDPNonCash(View.VISIBLE);
                break;
            case "CEK":
                setVisibleDPCash(View.VISIBLE);
                setVisibleDPNonCash(View.VISIBLE);
                break;
        }
        smsDPNamaBank.setSelection(dpNamaBankPosition);
        etDPNamaPenyetor.setText(dpNamaPenyetor);
        etDPNomorReferensi.setText(dpNomorReferensi);
        System.out.println("######" + dpBuktiBayar + "####");
        if (dpBuktiBayar != null && dpBuktiBayar.length() > 0) {
            etDPBuktiBayar.setText(dpBuktiBayar);
        }
        /*INFO DP*/
    }

    /**
     * Works like initInfoPayment for the down-payment card, with NONE as a fourth type that hides
     * both the amount and the bank fields. It also attaches the total-bound NumberTextWatcher to
     * the down-payment amount.
     */
    private void initInfoDP(Boolean isDisplayed) {
        if (!isDisplayed) {
            cvDP.setVisibility(View.GONE);
            return;
        }
        restoreInfoDP();

        tgDPTipePayment.addOnButtonCheckedListener(
                (group
                        , checkedId
                        , isChecked) -> {
                    MaterialButton tmpMB = findViewById(checkedId);
                    switch (tmpMB.getText().toString()) {
                        case "NONE":
                            dpTipePayment = tmpMB.getText().toString();
                            setVisibleDPCash(View.GONE);
                            setVisibleDPNonCash(View.GONE);
                            break;
                        case "CASH":
                            dpTipePayment = tmpMB.getText().toString();
                            // Order matters: both methods set the proof views, so the cash call
                            // runs last to leave the proof field visible for a cash down payment.
                            setVisibleDPNonCash(View.GONE);
                            setVisibleDPCash(View.VISIBLE);
                            break;
                        case "TRANSFER":
                            dpTipePayment = tmpMB.getText().toString();
                            setVisibleDPCash(View.VISIBLE);
                            setVisibleDPNonCash(View.VISIBLE);
                            break;
                        case "CEK":
                            dpTipePayment = tmpMB.getText().toString();
                            setVisibleDPCash(View.VISIBLE);
                            setVisibleDPNonCash(View.VISIBLE);
                            break;
                    }
                }
        );
        smsDPNamaBank.setItem(
                C.bank
        );
        smsDPNamaBank.setShowDropdownHint(false);
        smsDPNamaBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(
                    AdapterView<?> parent
                    , View view
                    , int position
                    , long id
            ) {
                etDPNamaBank.setText(smsDPNamaBank.getSelectedItem());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Bound to the sale total as parsed in initRingkasan, like the giro amount's watcher.
        etDPNominalBayar.addTextChangedListener(
                new NumberTextWatcher(
                        etDPNominalBayar,
                        penjualan.getTotalPenjualan()
                )
        );
        System.out.println(hmDPTipePayment.get(dpTipePayment));
        // dpTipePayment is at least NONE here, because restoreInfoDP has defaulted it, so the map
        // lookup has a key to find.
        tgDPTipePayment.check(hmDPTipePayment.get(dpTipePayment));
        cvDP.setVisibility(View.VISIBLE);
    }

    /**
     * Switches the amount and proof views and always empties the proof field, so any change of
     * down-payment type discards a proof name already attached.
     */
    private void setVisibleDPCash(int vis) {
        tvDPNominalBayar.setVisibility(vis);
        cvDPNominalBayar.setVisibility(vis);
        etDPNominalBayar.setVisibility(vis);
        tvDPBuktiBayar.setVisibility(vis);
        cvDPBuktiBayar.setVisibility(vis);
        etDPBuktiBayar.setText("");
        etDPBuktiBayar.setVisibility(vis);
    }

    /**
     * Empties the bank, depositor, reference and proof and clears the spinner before switching
     * visibility, so a type change never carries non-cash details over. It also sets the proof
     * views, which overlap with setVisibleDPCash.
     */
    private void setVisibleDPNonCash(int vis) {
        etDPNamaBank.setText("");
        smsDPNamaBank.clearSelection();
        etDPNamaPenyetor.setText("");
        etDPNomorReferensi.setText("");
        etDPBuktiBayar.setText("");

        tvDPNamaBank.setVisibility(vis);
        rlDPNamaBank.setVisibility(vis);
        etDPNamaBank.setVisibility(vis);
        cvDPNamaBank.setVisibility(vis);
        smsDPNamaBank.setVisibility(vis);
        tvDPNamaPenyetor.setVisibility(vis);
        cvDPNamaPenyetor.setVisibility(vis);
        etDPNamaPenyetor.setVisibility(vis);
        tvDPNomorReferensi.setVisibility(vis);
        cvDPNomorReferensi.setVisibility(vis);
        etDPNomorReferensi.setVisibility(vis);
        tvDPBuktiBayar.setVisibility(vis);
        cvDPBuktiBayar.setVisibility(vis);
        etDPBuktiBayar.setVisibility(vis);
    }

    /**
     * Passes the uppercase down-payment type, such as TRANSFER, as the image type. dpTipePayment
     * has a value once the down-payment card has been set up.
     */
    @OnClick(R.id.etDPBuktiBayar)
    public void openCameraDP() {
        if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == -1
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == -1)
        ) {
            takePhoto(REQUEST_IMAGE_CAPTURE_DP, dpTipePayment.toUpperCase());
        } else {
            requestCamera();
            requestReadExternalStorage();
            requestWriteExternalStorage();
        }
    }

    /**
     * Builds the one MaterialDatePicker used for the giro due date, preselecting SecureTimer's
     * current date. MaterialDatePicker delivers its selection as a Long of epoch milliseconds,
     * which the positive listener formats as yyyy-MM-dd into etBGJatuhTempo when the tag is BG.
     */
    private void initDatePicker() {
        MaterialDatePicker.Builder dateBuilder = MaterialDatePicker.Builder.datePicker();
        dateBuilder.setTheme(R.style.DatePickerTheme);
        dateBuilder.setSelection(SecureTimer.with(activity).getCurrentDate().getTime());
        datePicker = dateBuilder.build();
        // Cancel only dismisses, so the field keeps its previous date.
        datePicker.addOnNegativeButtonClickListener(view -> {
            datePicker.dismiss();
        });
        datePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener() {
            @Override
            public void onPositiveButtonClick(Object selection) {
                System.out.println("PICKER TAG " + datePicker.getTag());
                if (datePicker.getTag().equalsIgnoreCase("BG")) {
                    etBGJatuhTempo.setText(
                            new SimpleDateFormat("yyyy-MM-dd")
                                    .format(new Date((Long) selection))
                    );
                }
            }
        });
    }


    /**
     * Prepares the success notification. Its OK button uses the shared 1000 ms window. Any
     * dismissal reverts the button, broadcasts penjualanproduk_finish and finishes this activity,
     * so showing the dialog is the last step of a successful save.
     */
    void initDialogNotif() {
        dialogNotif = new CFAlertDialog.Builder(this);
        dialogNotif
                .addButton(
                        "OK"
                        , -1
                        , -1
                        , CFAlertDialog.CFAlertActionStyle.POSITIVE
                        , CFAlertDialog.CFAlertActionAlignment.JUSTIFIED
                        , new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Dismissing a second time within 1000 ms is ignored, so a double
                                // tap on OK does not act twice.
                                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                    return;
                                }
                                mLastClickTime = SystemClock.elapsedRealtime();
                                dialog.dismiss();
                                cpbKonfirmTransaksi.revertAnimation();
                            }
                        });
        dialogNotif.setDialogStyle(CFAlertDialog.CFAlertStyle.NOTIFICATION);
        dialogNotif.setTitle(
                "Penjualan Berhasil"
        );
        dialogNotif.setMessage(
                "Berhasil menyimpan data penjualan.\n" +
                        "Periksa history untuk memastikan data terkirim ke server"
        );
        // Runs on every dismissal, including the OK button's dialog.dismiss(), so the broadcast
        // and finish happen once per shown dialog.
        dialogNotif.onDismissListener(dialog -> {
            cpbKonfirmTransaksi.revertAnimation();
            System.out.println("CLOSE PENJUALAN PRODUK");
            sendBroadcast(new Intent("penjualanproduk_finish"));
            finish();
        });

    }

    /**
     * Each of the three request methods asks for its one permission only when that permission is
     * not granted yet, using its own request code.
     */
    void requestWriteExternalStorage() {
        int permissionCheckWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheckWrite != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
        }
    }

    void requestReadExternalStorage() {
        int permissionCheckRead = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permissionCheckRead != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
        }
    }

    void requestCamera() {
        int permissionCheckRead = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (permissionCheckRead != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
        }
    }

    /**
     * Creates a temp image file through BitmapUtils, exposes it through the FileProvider, and
     * starts the capture under requestCode. The tap does nothing when no app handles image capture
     * or the file cannot be created.
     */
    private void takePhoto(
            int requestCode
            , String imageType) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // resolveActivity returns null when no installed app handles ACTION_IMAGE_CAPTURE.
        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = BitmapUtils.createTempImageFile(this, imageType);
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            if (photoFile != null) {
                // Remembered before launching, because onActivityResult needs the path to find the
                // photo and does not read it from the result intent.
                mTempPhotoPath = photoFile.getAbsolutePath();
                Uri photoUri = FileProvider.getUriForFile(this,
                        FILE_PROVIDER_AUTHORITY,
                        photoFile);
                // EXTRA_OUTPUT makes the camera app write the full-size image to photoUri instead
                // of returning a thumbnail.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * On cancel, it deletes the unused temp photo. On success, it keeps at most one earlier photo
     * per non-nota field, compresses the new one to at most 720 by 720 at quality 20 in WEBP
     * format with a 2 before the extension (abc.jpg becomes abc2.jpg), and writes the resulting
     * file name into the field chosen by requestCode. Other result codes change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // mTempPhotoPath still names the file takePhoto created, because only a successful result
        // replaces it.
        if (resultCode == Activity.RESULT_CANCELED) {
            BitmapUtils.deleteImageFile(this, mTempPhotoPath);
        }
        if (resultCode == RESULT_OK) {
            // Deletes the photo kept by the last capture for this same field.
            if (mustDelete != null && requestCode == mustDeleteRequest) {
                BitmapUtils.deleteImageFile(this, mustDelete.getAbsolutePath());
            }
            // Marks the new photo for deletion on the next capture of the same field. A successful
            // compression below replaces this mark with the compressed file.
            mustDelete = new File(mTempPhotoPath);
            mustDeleteRequest = requestCode;


            file = new File(mTempPhotoPath);
            File compressedImageFile = null;
            try {
                // The destination directory is the original's folder, so the compressed copy sits
                // beside the photo it replaces.
                compressedImageFile = new Compressor(this)
                        .setMaxWidth(720)
                        .setMaxHeight(720)
                        .setQuality(20)
                        .setCompressFormat(Bitmap.CompressFormat.WEBP)
                        .setDestinationDirectoryPath(file.getParent())
                        .compressToFile(file, FilenameUtils.removeExtension(file.getName()) + "2.jpg");
                // Runs only if compression succeeded. On IOException the uncompressed photo stays
                // and compressedImageFile is set to it.
                BitmapUtils.deleteImageFile(this, mTempPhotoPath);
                mTempPhotoPath = compressedImageFile.getAbsolutePath();
                mustDelete = new File(compressedImageFile.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
                // On failure, the uncompressed original is shown instead, and mustDelete keeps
                // pointing to it.
                compressedImageFile = file;
            }
            switch (requestCode) {
                case REQUEST_IMAGE_CAPTURE_NOTA:
                    // Nota photos are never marked, so a later capture of another field does not
                    // delete them.
                    mustDelete = null;
                    etTransaksiFotoNota.setText(compressedImageFile.getName());
                    break;
                case REQUEST_IMAGE_CAPTURE_PEMBAYARAN:
                    etByrBuktiBayar.setText(compressedImageFile.getName());
                    break;
                case REQUEST_IMAGE_CAPTURE_BG:
                    etBGBuktiBayar.setText(compressedImageFile.getName());
                    break;
                case REQUEST_IMAGE_CAPTURE_DP:
                    etDPBuktiBayar.setText(compressedImageFile.getName());
                    break;
            }
        }
    }

    /**
     * Each call, whether showing or hiding, resets the amount to the full sale total, so 150000
     * becomes 150.000. Switching the payment type therefore discards an edited amount.
     */
    private void setVisibleByrCash(int vis) {
        etByrNominalBayar.setText(kursIndonesia.format(penjualan.getTotalPenjualan()));
        tvByrNominalBayar.setVisibility(vis);
        cvByrNominalBayar.setVisibility(vis);
        etByrNominalBayar.setVisibility(vis);
    }

    /**
     * Clears the bank, depositor, reference and proof before switching their views, so values
     * typed for one non-cash type do not carry over to the next.
     */
    private void setVisibleByrNonCash(int vis) {
        /*NON CASH*/
        etByrNamaBank.setText("");
        smsByrNamaBank.clearSelection();
        etByrNamaPenyetor.setText("");
        etByrNomorReferensi.setText("");
        etByrBuktiBayar.setText("");

        tvByrNamaBank.setVisibility(vis);
        rlByrNamaBank.setVisibility(vis);
        etByrNamaBank.setVisibility(vis);
        cvByrNamaBank.setVisibility(vis);
        smsByrNamaBank.setVisibility(vis);
        tvByrNamaPenyetor.setVisibility(vis);
        cvByrNamaPenyetor.setVisibility(vis);
        etByrNamaPenyetor.setVisibility(vis);
        tvByrNomorReferensi.setVisibility(vis);
        cvByrNomorReferensi.setVisibility(vis);
        etByrNomorReferensi.setVisibility(vis);
        tvByrBuktiBayar.setVisibility(vis);
        cvByrBuktiBayar.setVisibility(vis);
        etByrBuktiBayar.setVisibility(vis);
    }

    /**
     * Uses the shared 1000 ms window, then calls validator.validate(), which answers through
     * onValidationSucceeded or onValidationFailed.
     */
    @OnClick(R.id.cpbKonfirmTransaksi)
    public void konfirmasiTransaksi() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (etByrNominalBayar != null) {
            System.out.println("TEKS CASH ");
            System.out.println(etByrNominalBayar.getText().toString());
            // the nominal rule is dropped when the amount equals the transaction total
            if (etByrNominalBayar.getText().toString() != "" && etByrNominalBayar.getText().toString() != null && !etByrNominalBayar.getText().toString().isEmpty() && penjualan.getTotalPenjualan().compareTo(Double.valueOf(etByrNominalBayar.getText().toString().replace(".", ""))) == 0) {
                validator.removeRules(etByrNominalBayar);
            }
        }

        validator.validate();
    }

    // The millisecond of the last payment id built by this screen.
    private long lastPaymentMillis;

    /**
     * Assembles an unsaved Payment for the sale. CASH, TRANSFER and CEK count as cashed now
     * (tanggalCair set, isCair 1). Only CASH is also verified now, with verifBy 0 and isVerif 1.
     * Any other tipe, such as the giro's, leaves both flags at 0 and sets no cash or verify date.
     * Nothing is inserted here.
     */
    private Payment buildPayment(
            Long customerId
            , Long penjualanId
            , String bank
            , String namaPenyetor
            , String noReferensi
            , String tipe
            , Long nominal
            , String tanggalJatuhTempo
            , String buktiBayar
    ) {
        Payment pay = new Payment();

        Integer isCair = 0,
                isVerif = 0;
        if (tipe.equalsIgnoreCase("CASH") || tipe.equalsIgnoreCase("TRANSFER") || tipe.equalsIgnoreCase("CEK")) {
            // SSSSSS in SimpleDateFormat is milliseconds padded to six digits, so 45 ms prints as
            // 000045. Every timestamp below uses the same pattern.
            pay.setTanggalCair(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(SecureTimer.with(activity).getCurrentDate()));
            isCair = 1;
        }
        if (tipe.equalsIgnoreCase("CASH")) {
            pay.setTanggalVerif(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(SecureTimer.with(activity).getCurrentDate()));
            pay.setVerifBy(0);
            isVerif = 1;
        }

        // The id is the salesman id followed by the device epoch millis. Salesman 12 at
        // 1700000000000 gives 121700000000000. With 13-digit millis, an id above 922336 exceeds
        // Long range and Long.valueOf throws NumberFormatException. A second payment built in the
        // same millisecond (giro plus down payment) takes the next millisecond, so ids differ.
        long millis = Math.max(new Date().getTime(), lastPaymentMillis + 1);
        lastPaymentMillis = millis;
        pay.setId(Long.valueOf("" + Preferences.getSalesmanId(activity) + millis));
        pay.setOldId(pay.getId());
        pay.setSyncKey(Preferences.getSalesmanId(getBaseContext()) + "-" + millis);
        pay.setSalesmanId(Preferences.getSalesmanId(activity));
        pay.setSrId(Preferences.getSrId(activity));
        pay.setRayonId(Preferences.getRayonId(activity));
        pay.setBranchId(Preferences.getBranchId(activity));
        pay.setAreaId(penjualan.getAreaId());
        pay.setIsCair(isCair);
        pay.setIsVerif(isVerif);
        pay.setCustomerId(customerId);
        pay.setPenjualanId(penjualanId);
        pay.setTanggalTransaksi(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(SecureTimer.with(activity).getCurrentDate()));
        pay.setBank(bank);
        pay.setNamaPenyetor(namaPenyetor);
        pay.setNoReferensi(noReferensi);
        pay.setTipe(tipe);
        pay.setNominal(nominal);
        pay.setTanggalJatuhTempo(tanggalJatuhTempo);
        pay.setBuktiBayar(buktiBayar);
        pay.setDtmCrt(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(SecureTimer.with(activity).getCurrentDate()));
        pay.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(SecureTimer.with(activity).getCurrentDate()));
        return pay;
    }

    /**
     * Opens an unpaid receivable (isLunas 0) for the whole sale total, dated with the sale date.
     * Its id and sync key join the salesman id with new Date() millis, read at the moment each is
     * set.
     */
    private Piutang buildPiutang(
            Long penjualanId
            , String tanggalPenjualan
            , Double total
            , Long customerId
    ) {
        Piutang piutang = new Piutang();
        piutang.setId(Long.valueOf("" + Preferences.getSalesmanId(activity) + new Date().getTime()));
        piutang.setOldId(piutang.getId());
        piutang.setPenjualanId(penjualanId);
        piutang.setTanggalPiutang(tanggalPenjualan);
        piutang.setIsLunas(0);
        piutang.setDtmCrt(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(SecureTimer.with(activity).getCurrentDate()));
        piutang.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(SecureTimer.with(activity).getCurrentDate()));
        piutang.setTotalPiutang(total);
        piutang.setCustomerId(customerId);
        piutang.setSyncKey(Preferences.getSalesmanId(getBaseContext()) + "-" + new Date().getTime());
        return piutang;
    }

    /**
     * Builds a receivable payment linked to paymentId and to the field piutang, not to a
     * parameter. It is always marked complete (isComplete 1), and every caller passes isLunas 0
     * and tipePelunasan 1.
     */
    private PembayaranPiutang buildPembayaran(
            Long customerId
            , String tanggalPiutang
            , Double nominal
            , Integer isLunas
            , String imageNota
            , Integer tipePelunasan
            , Long paymentId
    ) {
        PembayaranPiutang pempi = new PembayaranPiutang();
        pempi.setId(Long.valueOf("" + Preferences.getSalesmanId(activity) + new Date().getTime()));
        pempi.setOldId(pempi.getId());
        pempi.setSyncKey(Preferences.getSalesmanId(getBaseContext()) + "-" + new Date().getTime());
        pempi.setCustomerId(customerId);
        // Reads the field piutang, so the receivable built for the current save must already be
        // assigned.
        pempi.setPiutangId(piutang.getId());
        pempi.setSalesmanId(Preferences.getSalesmanId(activity));
        pempi.setSrId(Preferences.getSrId(activity));
        pempi.setRayonId(Preferences.getRayonId(activity));
        pempi.setBranchId(Preferences.getBranchId(activity));
        pempi.setAreaId(penjualan.getAreaId());
        pempi.setTanggalPembayaran(tanggalPiutang);
        pempi.setDtmCrt(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(SecureTimer.with(activity).getCurrentDate()));
        pempi.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(SecureTimer.with(activity).getCurrentDate()));
        pempi.setTotalPembayaran(nominal);
        pempi.setIsLunas(isLunas);
        pempi.setImageNota(imageNota);
        pempi.setTipePelunasan(tipePelunasan);
        pempi.setIsComplete(1);
        pempi.setPaymentId(paymentId);
        return pempi;
    }

    /**
     * Builds the line that ties one receivable payment (pempidId) to a receivable, with the paid
     * nominal and the isLunas flag the caller has decided.
     */
    private PembayaranPiutangDetail buildPembayaranDetail(
            Long pempidId
            , Long piutangId
            , Double nominal
            , Integer isLunas
    ) {
        PembayaranPiutangDetail pempid = new PembayaranPiutangDetail();
        pempid.setId(Long.valueOf("" + Preferences.getSalesmanId(activity) + new Date().getTime()));
        pempid.setOldId(pempid.getId());
        pempid.setSyncKey(Preferences.getSalesmanId(getBaseContext()) + "-" + new Date().getTime());
        pempid.setPembayaranPiutangId(pempidId);
        pempid.setPiutangId(piutangId);
        pempid.setNominal(nominal);
        pempid.setIsLunas(isLunas);
        pempid.setDtmCrt(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(SecureTimer.with(activity).getCurrentDate()));
        pempid.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(SecureTimer.with(activity).getCurrentDate()));
        return pempid;
    }


    /**
     * Copies the nota fields into the sale on the main thread. A worker then picks a branch by WAY
     * - TYPE, and for KREDIT also by dpTipePayment, builds records from the form and inserts them
     * into Room: sale, lines, stock, then receivable, payments and receivable payments. A
     * main-thread post then either sends the records or shows the dialog at once.
     */
    @Override
    public void onValidationSucceeded() {
        cpbKonfirmTransaksi.startAnimation();
        // Set before the worker starts, because the sale row is inserted with these values and
        // buildPembayaran copies the sale's imageNota.
        penjualan.setNoNota(etTransaksiNomorNota.getText().toString());
        penjualan.setImageNota(etTransaksiFotoNota.getText().toString());


        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            // Same key as initDisplayInfo, so the branch matches the cards on screen. A key with
            // no case inserts nothing and still reaches the post below.
            String tmp = arrayCaraPembayaran[caraPembayaran].toUpperCase() + " - " + tipePayment.toUpperCase();
            switch (tmp) {
                case "TUNAI - CASH":
                    // Removes the grouping dots before parsing, so 150.000 becomes 150000.
                    Long tunaiCashNominal = Long.valueOf(etByrNominalBayar.getText().toString().replace(".", ""));
                    // A cash payment gets today as its due date and the outlet name as depositor,
                    // with no bank, reference or proof.
                    payment1 = buildPayment(
                            penjualan.getCustomerId(),
                            penjualan.getId(),
                            null,
                            customer.getOutletName(),
                            null,
                            tipePayment,
                            tunaiCashNominal,
                            new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate()),
                            null
                    );
                    RoomDB.getAppDatabase(activity).penjualanDAO().insert(penjualan);
                    RoomDB.getAppDatabase(activity).penjualanDetailDAO().insertAll(penjualanDetails);
                    // Each line lowers today's salesman stock for its product, condition and pita
                    // by its quantity; jumlah 3 passes -3.
                    for (PenjualanDetail od : penjualanDetails) {
                        RoomDB.getAppDatabase(activity).stokSalesmanDAO().updateStok(
                                new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate())
                                , od.getProdukid()
                                , od.getCondition()
                                , od.getPita()
                                , od.getJumlah() * (-1)
                        );
                    }
                    // The flag is set before the insert, so it stays set even if a later insert in
                    // this branch throws.
                    if (!isInsertPayment1) {
                        isInsertPayment1 = true;
                        RoomDB.getAppDatabase(activity).paymentDAO().insert(payment1);
                    }
                    break;
                case "TUNAI - TRANSFER":
                    Long tunaiTransferNominal = Long.valueOf(etByrNominalBayar.getText().toString().replace(".", ""));
                    String tunaiTransferBank = etByrNamaBank.getText().toString();
                    String tunaiTransferNamaPenyetor = etByrNamaPenyetor.getText().toString();
                    String tunaiTransferNomorReferensi = etByrNomorReferensi.getText().toString();
                    String tunaiTransferBuktiBayar = etByrBuktiBayar.getText().toString();
                    payment1 = buildPayment(
                            penjualan.getCustomerId(),
                            penjualan.getId(),
                            tunaiTransferBank,
                            tunaiTransferNamaPenyetor,
                            tunaiTransferNomorReferensi,
                            tipePayment,
                            tunaiTransferNominal,
                            new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate()),
                            tunaiTransferBuktiBayar
                    );

                    RoomDB.getAppDatabase(activity).penjualanDAO().insert(penjualan);
                    RoomDB.getAppDatabase(activity).penjualanDetailDAO().insertAll(penjualanDetails);
                    for (PenjualanDetail od : penjualanDetails) {
                        RoomDB.getAppDatabase(activity).stokSalesmanDAO().updateStok(
                                new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate())
                                , od.getProdukid()
                                , od.getCondition()
                                , od.getPita()
                                , od.getJumlah() * (-1)
                        );
                    }
                    if (!isInsertPayment1) {
                        isInsertPayment1 = true;
                        RoomDB.getAppDatabase(activity).paymentDAO().insert(payment1);
                    }
                    break;
                case "TUNAI - CEK":
                    Long tunaiCekNominal = Long.valueOf(etByrNominalBayar.getText().toString().replace(".", ""));
                    String tunaiCekBank = etByrNamaBank.getText().toString();
                    String tunaiCekNamaPenyetor = etByrNamaPenyetor.getText().toString();
                    String tunaiCekNomorReferensi = etByrNomorReferensi.getText().toString();
                    String tunaiCekBuktiBayar = etByrBuktiBayar.getText().toString();
                    payment1 = buildPayment(
                            penjualan.getCustomerId(),
                            penjualan.getId(),
                            tunaiCekBank,
                            tunaiCekNamaPenyetor,
                            tunaiCekNomorReferensi,
                            tipePayment,
                            tunaiCekNominal,
                            new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate()),
                            tunaiCekBuktiBayar
                    );
                    RoomDB.getAppDatabase(activity).penjualanDAO().insert(penjualan);
                    RoomDB.getAppDatabase(activity).penjualanDetailDAO().insertAll(penjualanDetails);
                    for (PenjualanDetail od : penjualanDetails) {
                        RoomDB.getAppDatabase(activity).stokSalesmanDAO().updateStok(
                                new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate())
                                , od.getProdukid()
                                , od.getCondition()
                                , od.getPita()
                                , od.getJumlah() * (-1)
                        );
                    }
                    if (!isInsertPayment1) {
                        isInsertPayment1 = true;
                        RoomDB.getAppDatabase(activity).paymentDAO().insert(payment1);
                    }
                    break;
                case "KREDIT - NONE":
                    // Built first because buildPembayaran reads piutang's id.
                    piutang = buildPiutang(
                            penjualan.getId(),
                            penjualan.getTanggalPenjualan(),
                            penjualan.getTotalPenjualan(),
                            customer.getId()
                    );
                    // dpTipePayment is at least NONE here, because restoreInfoDP defaulted it when
                    // the down-payment card was shown.
                    switch (dpTipePayment) {
                        // Without a down payment, only the sale, its stock changes and the
                        // receivable are stored; no Payment is built.
                        case "NONE":
                            RoomDB.getAppDatabase(activity).penjualanDAO().insert(penjualan);
                            RoomDB.getAppDatabase(activity).penjualanDetailDAO().insertAll(penjualanDetails);
                            for (PenjualanDetail od : penjualanDetails) {
                                RoomDB.getAppDatabase(activity).stokSalesmanDAO().updateStok(
                                        new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate())
                                        , od.getProdukid()
                                        , od.getCondition()
                                        , od.getPita()
                                        , od.getJumlah() * (-1)
                                );
                            }
                            if (!isInsertPiutang) {
                                isInsertPiutang = true;
                                RoomDB.getAppDatabase(activity).piutangDAO().insert(piutang);
                            }
                            break;
                        case "CASH":
                            Long kreditdpCashNominal = Long.valueOf(etDPNominalBayar.getText().toString().replace(".", ""));
                            String kreditdpCashBuktiBayar = etDPBuktiBayar.getText().toString();
                            payment1 = buildPayment(
                                    penjualan.getCustomerId(),
                                    penjualan.getId(),
                                    null,
                                    customer.getOutletName(),
                                    null,
                                    dpTipePayment,
                                    kreditdpCashNominal,
                                    new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate()),
                                    kreditdpCashBuktiBayar
                            );
                            // Linked to payment1 by id, so payment1 is built first.
                            pempi1 = buildPembayaran(
                                    customer.getId(),
                                    penjualan.getTanggalPenjualan(),
                                    Double.valueOf(kreditdpCashNominal),
                                    0,
                                    penjualan.getImageNota(),
                                    1,
                                    payment1.getId()
                            );
                            // A down payment of at least the total settles the receivable. With a
                            // total of 200000, a down payment of 200000 sets both the detail's and
                            // the receivable's isLunas to 1, while 50000 leaves both at 0. The
                            // receivable payment itself keeps isLunas 0.
                            Integer isLunasCash = 0;

                            if (Double.valueOf(kreditdpCashNominal) >= penjualan.getTotalPenjualan()) {
                                isLunasCash = 1;
                                // Set before the receivable insert below, so the stored row
                                // carries the settled flag.
                                piutang.setIsLunas(1);
                            }

                            PembayaranPiutangDetail kreditdpCashPempid1 = buildPembayaranDetail(
                                    pempi1.getId(),
                                    piutang.getId(),
                                    Double.valueOf(kreditdpCashNominal),
                                    isLunasCash
                            );
                            RoomDB.getAppDatabase(activity).penjualanDAO().insert(penjualan);
                            RoomDB.getAppDatabase(activity).penjualanDetailDAO().insertAll(penjualanDetails);
                            for (PenjualanDetail od : penjualanDetails) {
                                RoomDB.getAppDatabase(activity).stokSalesmanDAO().updateStok(
                                        new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate())
                                        , od.getProdukid()
                                        , od.getCondition()
                                        , od.getPita()
                                        , od.getJumlah() * (-1)
                                );
                            }
                            if (!isInsertPiutang) {
                                isInsertPiutang = true;
                                RoomDB.getAppDatabase(activity).piutangDAO().insert(piutang);
                            }
                            if (!isInsertPayment1) {
                                isInsertPayment1 = true;
                                RoomDB.getAppDatabase(activity).paymentDAO().insert(payment1);
                            }
                            if (!isInsertPempi1) {
                                isInsertPempi1 = true;
                                RoomDB.getAppDatabase(activity).pembayaranPiutangDAO().insert(pempi1);
                                RoomDB.getAppDatabase(activity).pembayaranPiutangDetailDAO().insert(kreditdpCashPempid1);
                            }
                            break;
                        // CEK and TRANSFER share one path, which also reads the down-payment bank,
                        // depositor and reference.
                        case "CEK":
                        case "TRANSFER":
                            Long kreditdpNonCashNominal = Long.valueOf(etDPNominalBayar.getText().toString().replace(".", ""));
                            String kreditdpNonCashBank = etDPNamaBank.getText().toString();
                            String kreditdpNonCashNamaPenyetor = etDPNamaPenyetor.getText().toString();
                            String kreditdpNonCashNomorReferensi = etDPNomorReferensi.getText().toString();
                            String kreditdpNonCashBuktiBayar = etDPBuktiBayar.getText().toString();
                            payment1 = buildPayment(
                                    penjualan.getCustomerId(),
                                    penjualan.getId(),
                                    kreditdpNonCashBank,
                                    kreditdpNonCashNamaPenyetor,
                                    kreditdpNonCashNomorReferensi,
                                    dpTipePayment,
                                    kreditdpNonCashNominal,
                                    new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate()),
                                    kreditdpNonCashBuktiBayar
                            );
                            pempi1 = buildPembayaran(
                                    customer.getId(),
                                    penjualan.getTanggalPenjualan(),
                                    Double.valueOf(kreditdpNonCashNominal),
                                    0,
                                    penjualan.getImageNota(),
                                    1,
                                    payment1.getId()
                            );
                            Integer isLunas1 = 0;

                            if (Double.valueOf(kreditdpNonCashNominal) >= penjualan.getTotalPenjualan()) {
                                isLunas1 = 1;
                                piutang.setIsLunas(1);
                            }

                            PembayaranPiutangDetail kreditdpNonCashPempi1d = buildPembayaranDetail(
                                    pempi1.getId(),
                                    piutang.getId(),
                                    Double.valueOf(kreditdpNonCashNominal),
                                    isLunas1
                            );
                            RoomDB.getAppDatabase(activity).penjualanDAO().insert(penjualan);
                            RoomDB.getAppDatabase(activity).penjualanDetailDAO().insertAll(penjualanDetails);
                            for (PenjualanDetail od : penjualanDetails) {
                                RoomDB.getAppDatabase(activity).stokSalesmanDAO().updateStok(
                                        new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate())
                                        , od.getProdukid()
                                        , od.getCondition()
                                        , od.getPita()
                                        , od.getJumlah() * (-1)
                                );
                            }
                            if (!isInsertPiutang) {
                                isInsertPiutang = true;
                                RoomDB.getAppDatabase(activity).piutangDAO().insert(piutang);
                            }
                            if (!isInsertPayment1) {
                                isInsertPayment1 = true;
                                RoomDB.getAppDatabase(activity).paymentDAO().insert(payment1);
                            }
                            if (!isInsertPempi1) {
                                isInsertPempi1 = true;
                                RoomDB.getAppDatabase(activity).pembayaranPiutangDAO().insert(pempi1);
                                RoomDB.getAppDatabase(activity).pembayaranPiutangDetailDAO().insert(kreditdpNonCashPempi1d);
                            }
                            // Decrements sisaKreditNoo by one only when it is above 0, so 2
                            // becomes 1 and 0 stays 0; null is left as it is. The customer row is
                            // updated either way.
                            if (customer.getSisaKreditNoo() != null && customer.getSisaKreditNoo() > 0) {
                                customer.setSisaKreditNoo(customer.getSisaKreditNoo() - 1);
                            }
                            RoomDB.getAppDatabase(activity).customerDAO().update(customer);
                            break;
                    }
                    break;
                case "KREDIT - BILYET GIRO":
                    // An unparseable due date falls back to now instead of stopping the save.
                    Date date;
                    try {
                        date = new SimpleDateFormat("yyyy-MM-dd").parse(etBGJatuhTempo.getText().toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                        date = new Date();
                    }
                    piutang = buildPiutang(
                            penjualan.getId(),
                            penjualan.getTanggalPenjualan(),
                            penjualan.getTotalPenjualan(),
                            customer.getId()
                    );
                    // Built before the down-payment checks, with tipePayment as its tipe.
                    // buildPayment therefore leaves it neither cashed nor verified unless that
                    // text is CASH, TRANSFER or CEK.
                    Long kreditbgNominal = Long.valueOf(etBGNominalBayar.getText().toString().replace(".", ""));
                    payment1 = buildPayment(
                            penjualan.getCustomerId(),
                            penjualan.getId(),
                            etBGNamaBank.getText().toString(),
                            etBGNamaPenyetor.getText().toString(),
                            etBGNomorReferensi.getText().toString(),
                            tipePayment,
                            kreditbgNominal,
                            new SimpleDateFormat("yyyy-MM-dd").format(date),
                            etBGBuktiBayar.getText().toString()
                    );
                    switch (dpTipePayment) {
                        case "NONE":
                            // Without a down payment, the giro must cover the whole total. With a
                            // total of 500000, a giro of 400000 shows the toast and returns before
                            // any insert, so nothing is stored and no dialog appears. A giro above
                            // the total is accepted.
                            if (kreditbgNominal < penjualan.getTotalPenjualan()) {
                                activity.runOnUiThread(() -> {
                                    Toast.makeText(activity, "Nominal BG harus sesuai dengan total transaksi", Toast.LENGTH_LONG).show();
                                    cpbKonfirmTransaksi.revertAnimation();
                                });
                                return;
                            }
                            RoomDB.getAppDatabase(activity).penjualanDAO().insert(penjualan);
                            RoomDB.getAppDatabase(activity).penjualanDetailDAO().insertAll(penjualanDetails);
                            for (PenjualanDetail od : penjualanDetails) {
                                RoomDB.getAppDatabase(activity).stokSalesmanDAO().updateStok(
                                        new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate())
                                        , od.getProdukid()
                                        , od.getCondition()
                                        , od.getPita()
                                        , od.getJumlah() * (-1)
                                );
                            }
                            if (!isInsertPiutang) {
                                isInsertPiutang = true;
                                RoomDB.getAppDatabase(activity).piutangDAO().insert(piutang);
                            }
                            if (!isInsertPayment1) {
                                isInsertPayment1 = true;
                                RoomDB.getAppDatabase(activity).paymentDAO().insert(payment1);
                            }
                            break;
                        case "CASH":
                            Long kreditbgdpCashNominal = Long.valueOf(etDPNominalBayar.getText().toString().replace(".", ""));
                            // The giro plus the down payment must equal the total exactly. With a
                            // total of 500000 and a giro of 300000, a down payment of 250000 gives
                            // 550000 and the excess toast, 150000 gives 450000 and the shortfall
                            // toast, and 200000 passes. Both checks return before any insert.
                            if (kreditbgdpCashNominal + kreditbgNominal > penjualan.getTotalPenjualan()) {
                                activity.runOnUiThread(() -> {
                                    Toast.makeText(activity, "Nominal BG dan DP melebihi total transaksi", Toast.LENGTH_LONG).show();
                                    cpbKonfirmTransaksi.revertAnimation();
                                });
                                return;
                            }
                            if (kreditbgdpCashNominal + kreditbgNominal < penjualan.getTotalPenjualan()) {
                                activity.runOnUiThread(() -> {
                                    Toast.makeText(activity, "Nominal BG dan DP harus sesuai dengan total transaksi", Toast.LENGTH_LONG).show();
                                    cpbKonfirmTransaksi.revertAnimation();
                                });
                                return;
                            }
                            String kreditbgdpCashBuktiBayar = etDPBuktiBayar.getText().toString();
                            payment2 = buildPayment(
                                    penjualan.getCustomerId(),
                                    penjualan.getId(),
                                    null,
                                    customer.getOutletName(),
                                    null,
                                    dpTipePayment,
                                    kreditbgdpCashNominal,
                                    new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate()),
                                    kreditbgdpCashBuktiBayar
                            );

                            // Only the down payment gets a receivable payment record; the giro is
                            // stored as a Payment alone.
                            pempi2 = buildPembayaran(
                                    customer.getId(),
                                    penjualan.getTanggalPenjualan(),
                                    Double.valueOf(kreditbgdpCashNominal),//pempi2
                                    0,
                                    penjualan.getImageNota(),
                                    1,
                                    payment2.getId()
                            );
                            // The detail's isLunas is fixed at 0, even though the giro and down
                            // payment together cover the total.
                            PembayaranPiutangDetail kreditbgdpCashPempid2 = buildPembayaranDetail(
                                    pempi2.getId(),
                                    piutang.getId(),
                                    Double.valueOf(kreditbgdpCashNominal),//pempid2
                                    0
                            );

                            RoomDB.getAppDatabase(activity).penjualanDAO().insert(penjualan);
                            RoomDB.getAppDatabase(activity).penjualanDetailDAO().insertAll(penjualanDetails);
                            for (PenjualanDetail od : penjualanDetails) {
                                RoomDB.getAppDatabase(activity).stokSalesmanDAO().updateStok(
                                        new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate())
                                        , od.getProdukid()
                                        , od.getCondition()
                                        , od.getPita()
                                        , od.getJumlah() * (-1)
                                );
                            }
                            if (!isInsertPiutang) {
                                isInsertPiutang = true;
                                RoomDB.getAppDatabase(activity).piutangDAO().insert(piutang);
                            }
                            if (!isInsertPayment1) {
                                isInsertPayment1 = true;
                                RoomDB.getAppDatabase(activity).paymentDAO().insert(payment1);
                            }
                            if (!isInsertPayment2) {
                                isInsertPayment2 = true;
                                RoomDB.getAppDatabase(activity).paymentDAO().insert(payment2);
                            }
                            if (!isInsertPempi2) {
                                isInsertPempi2 = true;
                                RoomDB.getAppDatabase(activity).pembayaranPiutangDAO().insert(pempi2);
                                RoomDB.getAppDatabase(activity).pembayaranPiutangDetailDAO().insert(kreditbgdpCashPempid2);
                            }
                            break;
                        case "CEK":
                        case "TRANSFER":
                            Long kreditbgdpNonCashNominal = Long.valueOf(etDPNominalBayar.getText().toString().replace(".", ""));

                            if (kreditbgdpNonCashNominal + kreditbgNominal > penjualan.getTotalPenjualan()) {
                                activity.runOnUiThread(() -> {
                                    Toast.makeText(activity, "Nominal BG dan DP melebihi total transaksi", Toast.LENGTH_LONG).show();
                                    cpbKonfirmTransaksi.revertAnimation();
                                });
                                return;
                            }
                            if (kreditbgdpNonCashNominal + kreditbgNominal < penjualan.getTotalPenjualan()) {
                                activity.runOnUiThread(() -> {
                                    Toast.makeText(activity, "Nominal BG dan DP harus sesuai dengan total transaksi", Toast.LENGTH_LONG).show();
                                    cpbKonfirmTransaksi.revertAnimation();
                                });
                                return;
                            }
                            String kreditbgdpNonCashBank = etDPNamaBank.getText().toString();
                            String kreditbgdpNonCashNamaPenyetor = etDPNamaPenyetor.getText().toString();
                            String kreditbgdpNonCashNomorReferensi = etDPNomorReferensi.getText().toString();
                            String kreditbgdpNonCashBuktiBayar = etDPBuktiBayar.getText().toString();
                            payment2 = buildPayment(
                                    penjualan.getCustomerId(),
                                    penjualan.getId(),
                                    kreditbgdpNonCashBank,
                                    kreditbgdpNonCashNamaPenyetor,
                                    kreditbgdpNonCashNomorReferensi,
                                    dpTipePayment,
                                    kreditbgdpNonCashNominal,
                                    new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate()),
                                    kreditbgdpNonCashBuktiBayar
                            );
                            pempi2 = buildPembayaran(
                                    customer.getId(),
                                    penjualan.getTanggalPenjualan(),
                                    Double.valueOf(kreditbgdpNonCashNominal),//pempi2
                                    0,
                                    penjualan.getImageNota(),
                                    1,
                                    payment2.getId()
                            );
                            PembayaranPiutangDetail kreditbgdpNonCashPempi2d = buildPembayaranDetail(
                                    pempi2.getId(),
                                    piutang.getId(),
                                    Double.valueOf(kreditbgdpNonCashNominal),//pempid2
                                    0
                            );
                            RoomDB.getAppDatabase(activity).penjualanDAO().insert(penjualan);
                            RoomDB.getAppDatabase(activity).penjualanDetailDAO().insertAll(penjualanDetails);
                            for (PenjualanDetail od : penjualanDetails) {
                                RoomDB.getAppDatabase(activity).stokSalesmanDAO().updateStok(
                                        new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate())
                                        , od.getProdukid()
                                        , od.getCondition()
                                        , od.getPita()
                                        , od.getJumlah() * (-1)
                                );
                            }
                            if (!isInsertPiutang) {
                                isInsertPiutang = true;
                                RoomDB.getAppDatabase(activity).piutangDAO().insert(piutang);
                            }
                            if (!isInsertPayment1) {
                                isInsertPayment1 = true;
                                RoomDB.getAppDatabase(activity).paymentDAO().insert(payment1);
                            }
                            if (!isInsertPayment2) {
                                isInsertPayment2 = true;
                                RoomDB.getAppDatabase(activity).paymentDAO().insert(payment2);
                            }
                            if (!isInsertPempi2) {
                                isInsertPempi2 = true;
                                RoomDB.getAppDatabase(activity).pembayaranPiutangDAO().insert(pempi2);
                                RoomDB.getAppDatabase(activity).pembayaranPiutangDetailDAO().insert(kreditbgdpNonCashPempi2d);
                            }
                            break;
                    }
                    // Runs for every giro branch that did not return early, whatever the
                    // down-payment type.
                    if (customer.getSisaKreditNoo() != null && customer.getSisaKreditNoo() > 0) {
                        customer.setSisaKreditNoo(customer.getSisaKreditNoo() - 1);
                    }
                    RoomDB.getAppDatabase(activity).customerDAO().update(customer);
                    break;
            }
            // Posted after all inserts, so sending or the dialog starts only once the rows exist.
            // The sending path needs both C.isTaskDone and a connection; otherwise the dialog
            // shows at once.
            handler.post(() -> {
                if (C.isTaskDone && NetworkInfo.isOnline(activity)) {
                    ExecutorService executor1 = Executors.newSingleThreadExecutor();
                    Handler handler1 = new Handler(Looper.getMainLooper());
                    executor1.execute(() -> {
                        // Connectivity is checked again on the new worker. Even when it is now
                        // offline, the delayed dialog below is still scheduled.
                        if (NetworkInfo.isOnline(activity)
                        ) {
                            List<String> temp = new ArrayList<>();
                            temp.add("customer");
                            if (penjualan != null) {
                                temp.add("penjualan");
                                // Each non-null record goes out through its own RequestSend.
                                // Records the chosen branch never built, such as payment2 outside
                                // the giro-with-down-payment paths, stay null and are skipped.
                                new RequestSend(mApiService, activity, "SingleSend", "PaymentActivity")
                                        .sendPenjualan(penjualan);
                            }
                            if (piutang != null) {
                                temp.add("piutang");
                                new RequestSend(mApiService, activity, "SingleSend", "PaymentActivity")
                                        .sendPiutang(piutang);
                            }
                            if (pempi1 != null || pempi2 != null) {
                                temp.add("pembayaran_piutang");
                                if (pempi1 != null)
                                    new RequestSend(mApiService, activity, "SingleSend", "PaymentActivity")
                                            .sendPembayaranPiutang(pempi1);
                                if (pempi2 != null)
                                    new RequestSend(mApiService, activity, "SingleSend", "PaymentActivity")
                                            .sendPembayaranPiutang(pempi2);
                            }

                            if (payment1 != null || payment2 != null) {
                                temp.add("payment");
                                if (payment1 != null)
                                    new RequestSend(mApiService, activity, "SingleSend", "PaymentActivity")
                                            .sendPayment(payment1);
                                if (payment2 != null)
                                    new RequestSend(mApiService, activity, "SingleSend", "PaymentActivity")
                                            .sendPayment(payment2);
                            }

                        }
                        // The dialog is shown 6000 ms after the sends are started, unless the
                        // screen is already closing. Dismissing it finishes the activity.
                        handler1.postDelayed(() -> {
                            // Left (by back) or destroyed during the wait: the sale is saved, so
                            // only the product screen is closed, as dismissing the dialog would do.
                            if (isFinishing() || isDestroyed()) {
                                sendBroadcast(new Intent("penjualanproduk_finish"));
                                return;
                            }
                            // Showing the dialog here leads, through its dismiss listener, to the
                            // broadcast and finish.
                            dialogNotif.show();
                            cpbKonfirmTransaksi.revertAnimation();
                        }, 6000);
                    });
                    executor1.shutdown();
                } else {
                    // Offline, or when C.isTaskDone is false, the rows stay stored locally and the
                    // dialog closes the screen as usual.
                    dialogNotif.show();
                    cpbKonfirmTransaksi.revertAnimation();
                }
            });
        });
        executor.shutdown();

    }

    /**
     * Marks each failing EditText with its collated message and moves focus to it. Focus is
     * cleared first so the failing field can take it. Any other kind of view only gets a generic
     * toast.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            if (getCurrentFocus() != null)
                getCurrentFocus().clearFocus();
            // Display error messages
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
                view.requestFocus();
            } else {
                Toast.makeText(this, "Data tidak valid, periksa kembali", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Stores this instance in C.activity and sets C.isActivityActive on both start and resume.
     * onStop clears only the flag and leaves the reference in place.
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
     * Saves the insert flags, the photo path, the payment way and both types, and the form values
     * of all three cards. Spinner positions and texts are read from the views, so they reflect
     * what was on screen. onRestoreInstanceState reads each key back under the same name;
     * bgBuktiPembayaran, for example, fills bgBuktiBayar.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(
                "isInsertPayment1"
                , isInsertPayment1
        );
        outState.putBoolean(
                "isInsertPayment2"
                , isInsertPayment2
        );
        outState.putBoolean(
                "isInsertPempi1"
                , isInsertPempi1
        );
        outState.putBoolean(
                "isInsertPempi2"
                , isInsertPempi2
        );
        outState.putBoolean(
                "isInsertPiutang"
                , isInsertPiutang
        );
        outState.putString(
                "mTempPhotoPath"
                , mTempPhotoPath
        );
        outState.putString(
                "tipePayment"
                , tipePayment
        );
        // caraPembayaran is unboxed here, so it must already have been set by initHeader's worker
        // or by initDisplayInfo.
        outState.putInt(
                "caraPembayaran"
                , caraPembayaran
        );

        // getSelectedItemPosition is saved rather than the bank text, and restoreInfo methods hand
        // it back to setSelection on the same item list.
        outState.putInt(
                "pembayaranNamaBankPosition"
                , smsByrNamaBank.getSelectedItemPosition()
        );
        outState.putString(
                "pembayaranNamaPenyetor"
                , etByrNamaPenyetor.getText().toString()
        );
        outState.putString(
                "pembayaranNomorReferensi"
                , etByrNomorReferensi.getText().toString()
        );
        outState.putString(
                "pembayaranBuktiBayar"
                , etByrBuktiBayar.getText().toString()
        );

        outState.putInt(
                "bgNamaBankPosition"
                , smsBGNamaBank.getSelectedItemPosition()
        );
        outState.putString(
                "bgNamaPenyetor"
                , etBGNamaPenyetor.getText().toString()
        );
        outState.putString(
                "bgNomorReferensi"
                , etBGNomorReferensi.getText().toString()
        );

        outState.putString(
                "bgNominalBayar"
                , etBGNominalBayar.getText().toString()
        );
        outState.putString(
                "bgJatuhTempo"
                , etBGJatuhTempo.getText().toString()
        );
        outState.putString(
                "bgBuktiPembayaran"
                , etBGBuktiBayar.getText().toString()
        );

        outState.putString(
                "dpTipePayment"
                , dpTipePayment
        );
        outState.putInt(
                "dpNamaBankPosition"
                , smsDPNamaBank.getSelectedItemPosition()
        );
        outState.putString(
                "dpNamaPenyetor"
                , etDPNamaPenyetor.getText().toString()
        );
        outState.putString(
                "dpNomorReferensi"
                , etDPNomorReferensi.getText().toString()
        );
        outState.putString(
                "dpNominalBayar"
                , etDPNominalBayar.getText().toString()
        );
        outState.putString(
                "dpBuktiBayar"
                , etDPBuktiBayar.getText().toString()
        );
    }

    /**
     * Runs after onStart within the same main-thread launch step as onCreate, so it finishes
     * before initDisplayInfo, which a worker queues later. The restoreInfo methods then push these
     * fields into the views, and the tipePayment null checks keep the restored type over the
     * extra.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restored flags keep a recreated screen from inserting records that an earlier run
        // already stored.
        isInsertPayment1 = savedInstanceState.getBoolean(
                "isInsertPayment1"
        );
        isInsertPayment2 = savedInstanceState.getBoolean(
                "isInsertPayment2"
        );
        isInsertPempi1 = savedInstanceState.getBoolean(
                "isInsertPempi1"
        );
        isInsertPempi2 = savedInstanceState.getBoolean(
                "isInsertPempi2"
        );
        isInsertPiutang = savedInstanceState.getBoolean(
                "isInsertPiutang"
        );
        // Needed when the camera result arrives after recreation, since onActivityResult reads
        // this path to find the photo.
        mTempPhotoPath = savedInstanceState.getString(
                "mTempPhotoPath"
        );
        tipePayment = savedInstanceState.getString(
                "tipePayment"
        );
        caraPembayaran = savedInstanceState.getInt(
                "caraPembayaran"
        );
        pembayaranNamaBankPosition = savedInstanceState.getInt(
                "pembayaranNamaBankPosition"
        );
        pembayaranNamaPenyetor = savedInstanceState.getString(
                "pembayaranNamaPenyetor"
        );
        pembayaranNomorReferensi = savedInstanceState.getString(
                "pembayaranNomorReferensi"
        );
        pembayaranBuktiBayar = savedInstanceState.getString(
                "pembayaranBuktiBayar"
        );

        bgNamaBankPosition = savedInstanceState.getInt(
                "bgNamaBankPosition"
        );
        bgNamaPenyetor = savedInstanceState.getString(
                "bgNamaPenyetor"
        );
        bgNomorReferensi = savedInstanceState.getString(
                "bgNomorReferensi"
        );

        bgNominalBayar = savedInstanceState.getString(
                "bgNominalBayar"
        );
        bgJatuhTempo = savedInstanceState.getString(
                "bgJatuhTempo"
        );
        bgBuktiBayar = savedInstanceState.getString(
                "bgBuktiPembayaran"
        );

        // A null saved value is defaulted to NONE later by restoreInfoDP.
        dpTipePayment = savedInstanceState.getString(
                "dpTipePayment"
        );
        dpNamaBankPosition = savedInstanceState.getInt(
                "dpNamaBankPosition"
        );
        dpNamaPenyetor = savedInstanceState.getString(
                "dpNamaPenyetor"
        );
        dpNomorReferensi = savedInstanceState.getString(
                "dpNomorReferensi"
        );

        dpNominalBayar = savedInstanceState.getString(
                "dpNominalBayar"
        );
        dpBuktiBayar = savedInstanceState.getString(
                "dpBuktiBayar"
        );
    }

    /**
     * Disposes the progress button's animation when the screen is destroyed; the button is not
     * used after this point.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cpbKonfirmTransaksi.dispose();
    }
}
