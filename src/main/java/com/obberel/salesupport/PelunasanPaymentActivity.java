/*
 * Records one payment against a single outstanding receivable, which arrives as JSON in the intent
 * extra "piutangJoin". Startup is a chain of single-thread executors whose results are posted back
 * to the main thread. initHeader parses the receivable, and its posted block calls initRingkasan,
 * which in turn starts initInfoTransaksi, initInfoPembayaran and initRingkasanAkhir. The user
 * picks a payment type, types an amount that live-updates the closing summary, and photographs the
 * note and the proof through the camera app. Confirming runs Saripaar validation; on success a
 * Payment and, except for BILYET GIRO, a receivable-payment header and detail are inserted into
 * Room and, when online, sent through RequestSend before a dialog closes the screen.
 */
package com.obberel.salesupport;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.obberel.salesupport.service.storage.model.Kunjungan;
import com.obberel.salesupport.service.storage.model.Payment;
import com.obberel.salesupport.service.storage.model.PembayaranPiutang;
import com.obberel.salesupport.service.storage.model.PembayaranPiutangDetail;
import com.obberel.salesupport.service.storage.model.Penjualan;
import com.obberel.salesupport.service.storage.model.Piutang;
import com.obberel.salesupport.service.storage.model.PiutangJoin;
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
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.io.FilenameUtils;

/**
 * Implementing Validator.ValidationListener lets validator.validate() in konfirmasiTransaksi call
 * back into onValidationSucceeded or onValidationFailed on this same object.
 */
public class PelunasanPaymentActivity extends AppCompatActivity implements Validator.ValidationListener {

    /**
     * Reformats an amount field with '.' grouping on every edit, optionally caps the number, and
     * mirrors it into the closing summary views. It is a non-static inner class, so it reads the
     * activity's pj and summary TextViews directly.
     */
    public class NumberTextWatcherPelunasan implements TextWatcher {

        private static final String TAG = "NumberTextWatcher";
        /**
         * df and dfnd come from the same default number instance with the same symbols;
         * hasFractionalPart only decides which of the two rewrites the field text.
         */
        private DecimalFormat df;
        private DecimalFormat dfnd;
        private boolean hasFractionalPart;
        /**
         * The value -1.0 means no cap, because afterTextChanged only applies max when it is
         * greater than -1.
         */
        private Double max = -1.0;

        private EditText et;

        /**
         * Only the grouping separator is forced to '.'; the decimal separator stays at the default
         * locale's symbol, and that symbol is what onTextChanged looks for.
         */
        public NumberTextWatcherPelunasan(EditText et) {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            df = (DecimalFormat) DecimalFormat.getNumberInstance();
            symbols.setGroupingSeparator('.');
            df.setDecimalFormatSymbols(symbols);
            dfnd = (DecimalFormat) DecimalFormat.getNumberInstance();
            dfnd.setDecimalFormatSymbols(symbols);
            this.et = et;
            hasFractionalPart = false;
        }

        /**
         * initInfoPembayaran uses this constructor with pj.getSisaPiutang(), so a typed amount can
         * never exceed the remaining debt.
         */
        public NumberTextWatcherPelunasan(EditText et, Double max) {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            df = (DecimalFormat) DecimalFormat.getNumberInstance();
            symbols.setGroupingSeparator('.');
            df.setDecimalFormatSymbols(symbols);
            dfnd = (DecimalFormat) DecimalFormat.getNumberInstance();
            dfnd.setDecimalFormatSymbols(symbols);
            this.et = et;
            this.max = max;
            hasFractionalPart = false;
        }

        @SuppressWarnings("unused")
        @Override
        public void afterTextChanged(Editable s) {
            // The listener is detached while the field is rewritten below; otherwise et.setText
            // would fire afterTextChanged again recursively. It is reattached at the end, even
            // when parsing fails.
            et.removeTextChangedListener(this);

            try {
                // The summary is first reset to a zero payment. If the parse below throws, for
                // example on an empty field, the catch blocks swallow it and the summary keeps
                // showing the full remaining balance.
                tvPiutangPembayaranSekarang.setText("-0");
                tvPiutangSisaAkhir.setText("Rp " + df.format(pj.getSisaPiutang() - 0.0));
                int inilen, endlen;
                inilen = et.getText().length();

                // Grouping dots are stripped before parsing, so "1.250.000" becomes "1250000" and
                // parses to 1250000.
                String v = s.toString().replace(String.valueOf(df.getDecimalFormatSymbols().getGroupingSeparator()), "");
                Number n = df.parse(v);
                int cp = et.getSelectionStart();
                // Cap example: with max 500000, typing 750000 sets n to 500000, and the field is
                // rewritten as "500.000".
                if (max > -1) {
                    if (n.doubleValue() >= max) {
                        n = max;
                    }
                }
                // With the remaining debt at 1.000.000 and n at 250000, the summary shows
                // "-250.000" as the current payment and "Rp 750.000" as the final balance.
                if(s.length()>0) {
                    tvPiutangPembayaranSekarang.setText("-" + df.format(n.doubleValue()));
                    tvPiutangSisaAkhir.setText("Rp " + df.format(pj.getSisaPiutang() - n.doubleValue()));
                }
                if (hasFractionalPart) {
                    et.setText(df.format(n));
                } else {
                    et.setText(dfnd.format(n));
                }
                endlen = et.getText().length();
                // The caret moves by the number of characters formatting added. For example,
                // "1000" with the caret at 4 becomes "1.000", so sel = 4 + (5 - 4) = 5, which is
                // still the end. Positions out of range fall back to one before the end.
                int sel = (cp + (endlen - inilen));
                if (sel > 0 && sel <= et.getText().length()) {
                    et.setSelection(sel);
                } else {
                    et.setSelection(et.getText().length()-1);
                }
            } catch (NumberFormatException nfe) {
            } catch (ParseException e) {
            }

            et.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This runs before afterTextChanged for the same edit, so hasFractionalPart already
            // reflects the current text when the field is rewritten.
            if (s.toString().contains(String.valueOf(df.getDecimalFormatSymbols().getDecimalSeparator()))) {
                hasFractionalPart = true;
            } else {
                hasFractionalPart = false;
            }
        }

    }


    /**
     * This is the shared formatter for every summary amount. onCreate gives it '.' grouping and an
     * empty currency symbol, so 1500000 prints as "1.500.000".
     */
    DecimalFormat kursIndonesia;
    Activity activity;
    BaseApiService mApiService;
    /**
     * These codes are passed to ActivityCompat.requestPermissions, one for each permission, so
     * each request can be told apart.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 880;
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 881;
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 882;

    /**
     * onActivityResult switches on these codes to decide which EditText receives the captured file
     * name.
     */
    static final int REQUEST_IMAGE_CAPTURE_NOTA = 883;
    static final int REQUEST_IMAGE_CAPTURE_PEMBAYARAN = 884;

    /**
     * This is the path of the file the camera app writes into. After a successful compression it
     * is replaced by the compressed file's path. It is saved and restored across recreation so
     * that a late camera result still finds the file.
     */
    private String mTempPhotoPath;
    Validator validator;

    private static final String FILE_PROVIDER_AUTHORITY = "com.obberel.salesupport.fileprovider";
    /**
     * file holds the last raw capture. mustDelete holds the latest proof image, which the next
     * successful proof capture deletes; a note capture sets it back to null.
     */
    File file;
    File mustDelete;

    /**
     * Built once in initDialogNotif. Dismissing the dialog by any route finishes the activity.
     */
    com.crowdfire.cfalertdialog.CFAlertDialog.Builder dialogNotif;
    /**
     * The same picker instance is reused. The tag passed to show() ("BG" in openDatePickerBG) is
     * read back in the positive-button handler to choose the target field.
     */
    MaterialDatePicker datePicker;
    /**
     * Taken from the first visit row in initArea and copied into both the Payment and the
     * receivable-payment header.
     */
    Integer selectedAreaId;

    @BindView(R.id.cpbKonfirmTransaksi)
    CircularProgressButton cpbKonfirmTransaksi;
    @BindView(R.id.tvPembayaranNamaCustomer)
    TextView tvPembayaranNamaCustomer;
    @BindView(R.id.tvPembayaranTanggal)
    TextView tvPembayaranTanggal;
    @BindView(R.id.tvPembayaranWaktu)
    TextView tvPembayaranWaktu;
    @BindView(R.id.tvPiutangTanggal)
    TextView tvPiutangTanggal;
    @BindView(R.id.tvPiutangCountDay)
    TextView tvPiutangCountDay;
    @BindView(R.id.tvPiutangTotal)
    TextView tvPiutangTotal;
    @BindView(R.id.tvPiutangPembayaranSebelumnya)
    TextView tvPiutangPembayaranSebelumnya;
    @BindView(R.id.tvPiutangSisa)
    TextView tvPiutangSisa;
    @BindView(R.id.tvPiutangTotal2)
    TextView tvPiutangTotal2;
    @BindView(R.id.tvPiutangPembayaranSebelumnya2)
    TextView tvPiutangPembayaranSebelumnya2;
    @BindView(R.id.tvPiutangPembayaranSekarang)
    TextView tvPiutangPembayaranSekarang;
    @BindView(R.id.tvPiutangSisaAkhir)
    TextView tvPiutangSisaAkhir;
    @BindView(R.id.tgByrTipePayment)
    MaterialButtonToggleGroup tgByrTipePayment;
    HashMap<String, Integer> hmByrTipePayment = new HashMap<>();
    /**
     * Holds the text of the checked toggle button: "CASH", "CEK", "BILYET GIRO" or "TRANSFER". It
     * drives field visibility, the branch taken in buildPayment, and whether receivable records
     * are written at all.
     */
    String tipePayment;
    /**
     * These pembayaran* fields are filled by onRestoreInstanceState and pushed back into the views
     * by restoreInfoPembayaran. A position of -1 means no bank is selected.
     */
    int pembayaranNamaBankPosition = -1;
    String pembayaranNamaPenyetor;
    String pembayaranNomorReferensi;
    String pembayaranNominalBayar;
    String pembayaranBuktiBayar;
    Boolean pembayaranIsDP = false;

    @NotEmpty
    @Order(1)
    @BindView(R.id.etTransaksiPiutangNomorNota)
    EditText etTransaksiPiutangNomorNota;
    @NotEmpty
    @Order(2)
    @BindView(R.id.etTransaksiPiutangFotoNota)
    EditText etTransaksiPiutangFotoNota;
    @Order(4)
    @NotEmpty
    @BindView(R.id.etByrTipePayment)
    EditText etByrTipePayment;
    @Order(4)
    @NotEmpty
    @BindView(R.id.etByrNamaBank)
    EditText etByrNamaBank;
    @Order(4)
    @NotEmpty
    @BindView(R.id.etByrNamaPenyetor)
    EditText etByrNamaPenyetor;
    @Order(5)
    @NotEmpty
    @BindView(R.id.etByrNomorReferensi)
    EditText etByrNomorReferensi;
    @Order(6)
    @Length(min = 2)
    @NotEmpty
    @BindView(R.id.etByrNominalBayar)
    EditText etByrNominalBayar;
    @Order(7)
    @NotEmpty
    @BindView(R.id.etBGJatuhTempo)
    EditText etBGJatuhTempo;
    @Order(8)
    @NotEmpty
    @BindView(R.id.etByrBuktiBayar)
    EditText etByrBuktiBayar;

    @BindView(R.id.btTransaksiPiutangFotoNota)
    Button btTransaksiPiutangFotoNota;
    @BindView(R.id.btBGJatuhTempo)
    Button btBGJatuhTempo;

    /**
     * Items come from C.bank in initInfoPembayaran. Each selection copies its text into
     * etByrNamaBank, which is the field the validator actually checks.
     */
    @BindView(R.id.smsByrNamaBank)
    SmartMaterialSpinner<String> smsByrNamaBank;

    @BindView(R.id.tvByrNamaBank)
    TextView tvByrNamaBank;
    @BindView(R.id.cvByrNamaBank)
    CardView cvByrNamaBank;
    @BindView(R.id.rlByrNamaBank)
    RelativeLayout rlByrNamaBank;

    @BindView(R.id.tvByrNamaPenyetor)
    TextView tvByrNamaPenyetor;
    @BindView(R.id.cvByrNamaPenyetor)
    CardView cvByrNamaPenyetor;

    @BindView(R.id.tvByrNomorReferensi)
    TextView tvByrNomorReferensi;
    @BindView(R.id.cvByrNomorReferensi)
    CardView cvByrNomorReferensi;

    @BindView(R.id.tvByrNominalBayar)
    TextView tvByrNominalBayar;
    @BindView(R.id.cvByrNominalBayar)
    CardView cvByrNominalBayar;
    @BindView(R.id.llByrJadikanDP)
    LinearLayout llByrJadikanDP;
    @BindView(R.id.cbByrJadikanDP)
    CheckBox cbByrJadikanDP;

    @BindView(R.id.tvByrBuktiBayar)
    TextView tvByrBuktiBayar;
    @BindView(R.id.cvByrBuktiBayar)
    CardView cvByrBuktiBayar;

    @BindView(R.id.tvBGJatuhTempo)
    TextView tvBGJatuhTempo;
    @BindView(R.id.cvBGJatuhTempo)
    CardView cvBGJatuhTempo;
    @BindView(R.id.llBGJatuhTempo)
    LinearLayout llBGJatuhTempo;

    /**
     * This one timestamp debounces the confirm button, the BG date button and the dialog's OK
     * button together. A click on any of them within 1000 ms of the last accepted click on another
     * is ignored.
     */
    private long mLastClickTime = 0;

    /**
     * pj is replaced by the object parsed from the intent in initHeader. piutang and penjualan are
     * reloaded from Room in initInfoTransaksi. The last three objects are filled in
     * onValidationSucceeded.
     */
    PiutangJoin pj = new PiutangJoin();
    Piutang piutang = new Piutang();
    Penjualan penjualan = new Penjualan();
    PembayaranPiutang pembayaranPiutang = new PembayaranPiutang();
    Payment payment = new Payment();
    PembayaranPiutangDetail pembayaranPiutangDetail = new PembayaranPiutangDetail();

    /**
     * ButterKnife.bind has to run before anything that touches the bound views, including the
     * async init chain started by initHeader.
     */
    @SuppressLint({"DefaultLocale", "NonConstantResourceId"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pelunasan_payment);

        activity = this;

        ButterKnife.bind(this);
        mApiService = UtilsApi.getAPIService();
        kursIndonesia = (DecimalFormat) DecimalFormat.getNumberInstance();
        DecimalFormatSymbols formatRp = new DecimalFormatSymbols();

        formatRp.setCurrencySymbol("");
        formatRp.setGroupingSeparator('.');

        kursIndonesia.setDecimalFormatSymbols(formatRp);

        validator = new Validator(this);
        validator.setValidationListener(this);
        // With IMMEDIATE mode, onValidationFailed receives the first failing rule rather than a
        // full sweep of the form.
        validator.setValidationMode(Validator.Mode.IMMEDIATE);

        initHeader();
        initDatePicker();
        initDialogNotif();
    }

    /**
     * The picker starts preselected on SecureTimer's current date. Its positive handler writes the
     * pick as yyyy-MM-dd into etBGJatuhTempo only when the picker was shown with the tag "BG".
     */
    private void initDatePicker() {
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setTheme(R.style.DatePickerTheme);
        builder.setSelection(SecureTimer.with(activity).getCurrentDate().getTime());

        datePicker = builder.build();
        datePicker.addOnNegativeButtonClickListener(v -> datePicker.dismiss());
        datePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {
            @Override
            public void onPositiveButtonClick(Long selection) {
                System.out.println("PICKER TAG " + datePicker.getTag());
                if (datePicker.getTag().equalsIgnoreCase("BG")) {
                    etBGJatuhTempo.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(selection)));
                }
            }
        });
    }

    /**
     * The intent JSON is parsed and the date and time strings are formatted on a worker thread.
     * The posted block runs only after pj is assigned, so initArea, setHeader and initRingkasan
     * all see the parsed receivable.
     */
    private void initHeader() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        AtomicReference<String> currentDate = new AtomicReference<>();
        AtomicReference<String> currentTime = new AtomicReference<>();
        executor.execute(() -> {
            String header_piutang = getIntent().getStringExtra("piutangJoin");
            Gson gson = new Gson();
            pj = gson.fromJson(header_piutang, new TypeToken<PiutangJoin>() {
            }.getType());
            currentDate.set(new SimpleDateFormat("yyyy/MM/dd").format(SecureTimer.with(activity).getCurrentDate()));
            currentTime.set(new SimpleDateFormat("HH:mm").format(SecureTimer.with(activity).getCurrentDate()));
            handler.post(() -> {
                initArea();
                setHeader(pj.getCustomerName().toUpperCase(), currentDate.get(), currentTime.get());
                initRingkasan();
            });
        });
        // shutdown() lets the already-submitted task finish and then lets the thread end; no
        // further work can be queued on this executor.
        executor.shutdown();

    }

    /**
     * Looks up the visits for this customer at the current device time and takes the area of the
     * first row. At least one row is required, because get(0) on an empty list throws
     * IndexOutOfBoundsException.
     */
    private void initArea() {
        List<Kunjungan> v = RoomDB.getAppDatabase(activity).kunjunganDAO().getNowbyCustomer(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), pj.getCustomerId());

        selectedAreaId = v.get(0).getAreaId();
    }

    private void setHeader(String customerName, String currentDate, String currentTime) {
        tvPembayaranNamaCustomer.setText(customerName);
        tvPembayaranTanggal.setText(currentDate);
        tvPembayaranWaktu.setText(currentTime);
    }

    /**
     * Fills the first summary block on a worker thread, then on the main thread starts the
     * remaining init steps in order: transaction info, payment inputs and the closing summary.
     */
    private void initRingkasan() {
        AtomicReference<String> currentDate = new AtomicReference<>();
        AtomicReference<String> countDay = new AtomicReference<>();
        AtomicReference<Double> totalPiutang = new AtomicReference<>();
        AtomicReference<Double> totalPembayaranSebelumnya = new AtomicReference<>();
        AtomicReference<Double> sisaPiutang = new AtomicReference<>();

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {

            currentDate.set(new SimpleDateFormat("yyyy/MM/dd").format(SecureTimer.with(activity).getCurrentDate()));
            @SuppressLint("SimpleDateFormat") SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            try {
                Date date_lama = dates.parse(pj.getTanggalPiutang());
                // Both dates are reduced to day precision, so the difference is a whole number of
                // days. A receivable dated ten days before today shows "10 days", and Math.abs
                // makes a future date count the same way. If parsing fails, countDay stays unset.
                Date date_sekarang = dates.parse(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                long timeinMilliseconds = Math.abs(date_sekarang.getTime() - date_lama.getTime());
                countDay.set(TimeUnit.DAYS.convert(timeinMilliseconds, TimeUnit.MILLISECONDS) + " days");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            totalPiutang.set(pj.getTotalPiutang());
            totalPembayaranSebelumnya.set(pj.getTotalPembayaran());
            sisaPiutang.set(pj.getSisaPiutang());

            handler.post(() -> {
                setRingkasan(currentDate.get(), countDay.get(), kursIndonesia.format(totalPiutang.get()), "-" + kursIndonesia.format(totalPembayaranSebelumnya.get()), "Rp " + kursIndonesia.format(sisaPiutang.get()));
                initInfoTransaksi();
                initInfoPembayaran();
                initRingkasanAkhir();
            });
        });
        executor.shutdown();
    }

    private void setRingkasan(String currentDate, String countDay, String totalPiutang, String totalPembayaranSebelumnya, String sisaPiutang) {
        tvPiutangTanggal.setText(currentDate);
        tvPiutangCountDay.setText(countDay);
        tvPiutangTotal.setText(totalPiutang);
        tvPiutangPembayaranSebelumnya.setText(totalPembayaranSebelumnya);
        tvPiutangSisa.setText(sisaPiutang);
    }

    /**
     * Loads the receivable row by pj's id and then its sale by penjualanId to show the note
     * number. If the receivable is missing, penjualan keeps the object it already held. If the
     * sale lookup returns null, the note field is left untouched.
     */
    private void initInfoTransaksi() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            piutang = RoomDB.getAppDatabase(activity)
                    .piutangDAO()
                    .getbyId(pj.getId());
            if (piutang != null) {
                penjualan = RoomDB.getAppDatabase(activity)
                        .penjualanDAO()
                        .getbyId(piutang.getPenjualanId());
            }
            handler.post(() -> {
                if (penjualan != null) {
                    setInfoTransaksi(penjualan.getNoNota());
                }
            });
        });
        executor.shutdown();
    }

    private void setInfoTransaksi(String noNota) {
        etTransaksiPiutangNomorNota.setText(noNota);
    }

    /**
     * The proof text is read first because the setVisible calls below clear etByrBuktiBayar. The
     * restored values are applied after those calls, since both helpers wipe their own inputs.
     */
    private void restoreInfoPembayaran() {
        pembayaranBuktiBayar = etByrBuktiBayar.getText().toString();
        setVisibleByrCash(View.GONE);
        setVisibleByrNonCash(View.GONE);

        // A null tipePayment becomes "", because a switch on a null String throws
        // NullPointerException.
        if (tipePayment == null) {
            tipePayment = "";
        }
        System.out.println("######" + tipePayment + "####");
        // CASH shows only the cash group. CEK, BILYET GIRO and TRANSFER show both groups, and any
        // other value leaves everything hidden.
        switch (tipePayment) {
            case "CASH":
                setVisibleByrCash(View.VISIBLE);
                setVisibleByrNonCash(View.GONE);
                break;
            case "CEK":
                setVisibleByrCash(View.VISIBLE);
                setVisibleByrNonCash(View.VISIBLE);
                break;
            case "BILYET GIRO":
                setVisibleByrCash(View.VISIBLE);
                setVisibleByrNonCash(View.VISIBLE);
                break;
            case "TRANSFER":
                setVisibleByrCash(View.VISIBLE);
                setVisibleByrNonCash(View.VISIBLE);
                break;
            default:
                break;
        }

        // Applies the values captured by onRestoreInstanceState. A position of -1 clears the
        // spinner selection.
        smsByrNamaBank.setSelection(pembayaranNamaBankPosition);
        etByrNamaPenyetor.setText(pembayaranNamaPenyetor);
        etByrNomorReferensi.setText(pembayaranNomorReferensi);
        etByrNominalBayar.setText(pembayaranNominalBayar);
        cbByrJadikanDP.setChecked(pembayaranIsDP);
        if (pembayaranBuktiBayar != null) {
            if (pembayaranBuktiBayar.length() > 0) {
                etByrBuktiBayar.setText(pembayaranBuktiBayar);
            }
        }
    }

    /**
     * Wires up the payment-type toggle, the bank spinner and the capped amount watcher, after
     * first reapplying any restored input.
     */
    @SuppressLint("DefaultLocale")
    private void initInfoPembayaran() {
        restoreInfoPembayaran();
        // isChecked is not consulted, so an uncheck event also runs the case for that button's
        // text. Every case clears the amount, DP, bank, depositor, reference and proof inputs
        // through the setVisible helpers, so switching type wipes the values already entered.
        tgByrTipePayment.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            MaterialButton button = findViewById(checkedId);

            switch (button.getText().toString()) {
                case "CASH":
                    tipePayment = button.getText().toString();
                    etByrTipePayment.setText(tipePayment);
                    setVisibleByrCash(View.VISIBLE);
                    setVisibleByrNonCash(View.GONE);
                    break;
                case "CEK":
                    tipePayment = button.getText().toString();
                    etByrTipePayment.setText(tipePayment);
                    setVisibleByrCash(View.VISIBLE);
                    setVisibleByrNonCash(View.VISIBLE);
                    break;
                case "BILYET GIRO":
                    tipePayment = button.getText().toString();
                    etByrTipePayment.setText(tipePayment);
                    setVisibleByrCash(View.VISIBLE);
                    setVisibleByrNonCash(View.VISIBLE);
                    break;
                case "TRANSFER":
                    tipePayment = button.getText().toString();
                    etByrTipePayment.setText(tipePayment);
                    setVisibleByrCash(View.VISIBLE);
                    setVisibleByrNonCash(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });

        // setShowDropdownHint(false) keeps the hint row out of the dropdown list.
        smsByrNamaBank.setItem(C.bank);
        smsByrNamaBank.setShowDropdownHint(false);
        smsByrNamaBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                etByrNamaBank.setText(smsByrNamaBank.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The cap is the remaining debt. With 1.500.000 left, typing 2000000 is rewritten to
        // "1.500.000".
        etByrNominalBayar.addTextChangedListener(new NumberTextWatcherPelunasan(etByrNominalBayar, pj.getSisaPiutang()));
    }

    /**
     * Shows or hides the amount, DP and proof inputs. It always clears the amount, unchecks DP and
     * hides the BG due-date fields. Callers run it before setVisibleByrNonCash, so that second
     * call decides the final state of DP, proof and due date.
     */
    private void setVisibleByrCash(int visibility) {
        tvByrNominalBayar.setVisibility(visibility);
        cvByrNominalBayar.setVisibility(visibility);
        etByrNominalBayar.setVisibility(visibility);
        llByrJadikanDP.setVisibility(visibility);
        cbByrJadikanDP.setChecked(false);
        cbByrJadikanDP.setVisibility(visibility);

        etByrNominalBayar.setText("");
        cbByrJadikanDP.setChecked(false);

        tvByrBuktiBayar.setVisibility(visibility);
        cvByrBuktiBayar.setVisibility(visibility);
        etByrBuktiBayar.setVisibility(visibility);

        tvBGJatuhTempo.setVisibility(View.GONE);
        cvBGJatuhTempo.setVisibility(View.GONE);
        etBGJatuhTempo.setVisibility(View.GONE);
    }

    /**
     * Clears and shows or hides the bank, depositor, reference and proof inputs. For BILYET GIRO
     * it swaps the DP checkbox for the due-date fields. For CASH the call comes with GONE, so the
     * proof fields and DP end hidden even though setVisibleByrCash showed them. When tipePayment
     * is null, the last block is skipped.
     */
    private void setVisibleByrNonCash(int visibility) {
        etByrNamaBank.setText("");
        smsByrNamaBank.clearSelection();
        etByrNamaPenyetor.setText("");
        etByrNomorReferensi.setText("");
        etByrBuktiBayar.setText("");

        tvByrNamaBank.setVisibility(visibility);
        rlByrNamaBank.setVisibility(visibility);
        etByrNamaBank.setVisibility(visibility);
        cvByrNamaBank.setVisibility(visibility);
        smsByrNamaBank.setVisibility(visibility);

        tvByrNamaPenyetor.setVisibility(visibility);
        cvByrNamaPenyetor.setVisibility(visibility);
        etByrNamaPenyetor.setVisibility(visibility);

        tvByrNomorReferensi.setVisibility(visibility);
        cvByrNomorReferensi.setVisibility(visibility);
        etByrNomorReferensi.setVisibility(visibility);

        tvByrBuktiBayar.setVisibility(visibility);
        cvByrBuktiBayar.setVisibility(visibility);
        etByrBuktiBayar.setVisibility(visibility);

        if(tipePayment!=null){
            if (tipePayment.equalsIgnoreCase("BILYET GIRO")) {
                llByrJadikanDP.setVisibility(View.GONE);
                cbByrJadikanDP.setChecked(false);
                cbByrJadikanDP.setVisibility(View.GONE);

                tvBGJatuhTempo.setVisibility(visibility);
                cvBGJatuhTempo.setVisibility(visibility);
                etBGJatuhTempo.setVisibility(visibility);
            } else {
                llByrJadikanDP.setVisibility(visibility);
                cbByrJadikanDP.setChecked(false);
                cbByrJadikanDP.setVisibility(visibility);

                tvBGJatuhTempo.setVisibility(View.GONE);
                cvBGJatuhTempo.setVisibility(View.GONE);
                etBGJatuhTempo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the closing summary with a current payment of 0. With a total of 2.000.000 and 500.000
     * already paid, the remaining debt of 1.500.000 appears as "-0" and "Rp 1.500.000". The amount
     * watcher rewrites the last two views from then on.
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    private void initRingkasanAkhir() {
        AtomicReference<Double> totalPiutang = new AtomicReference<>();
        AtomicReference<Double> totalPembayaran = new AtomicReference<>();
        AtomicReference<Double> pembayaranSekarang = new AtomicReference<>();
        AtomicReference<Double> sisaAkhir = new AtomicReference<>();

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            totalPiutang.set(pj.getTotalPiutang());
            totalPembayaran.set(pj.getTotalPembayaran());
            pembayaranSekarang.set(0.00); //DEFAULT 0 untuk pembayaran sekarang
            sisaAkhir.set(pj.getSisaPiutang()-pembayaranSekarang.get());

            handler.post(() -> {
                setRingkasanAkhir(kursIndonesia.format(totalPiutang.get()), "-" + kursIndonesia.format(totalPembayaran.get()), "-" + kursIndonesia.format(pembayaranSekarang.get()), "Rp " + kursIndonesia.format(sisaAkhir.get()));
                initInfoPembayaran();
            });
        });
        executor.shutdown();

    }

    private void setRingkasanAkhir(String totalPiutang, String pembayaranSebelumnya, String pembayaranSekarang, String sisaAkhir) {
        tvPiutangTotal2.setText(totalPiutang);
        tvPiutangPembayaranSebelumnya2.setText(pembayaranSebelumnya);
        tvPiutangPembayaranSekarang.setText(pembayaranSekarang);
        tvPiutangSisaAkhir.setText(sisaAkhir);
    }

    /**
     * The comparison with -1 matches PackageManager.PERMISSION_DENIED. If any of the three
     * permissions is missing, every missing one is requested and no photo is taken, so the user
     * has to tap again after granting.
     */
    @SuppressLint({"NonConstantResourceId"})
    @OnClick(R.id.btTransaksiPiutangFotoNota)
    public void openCameraNota() {
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1) || (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == -1) || (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == -1)) {
            requestCamera();
            requestReadExternalStorage();
            requestWriteExternalStorage();
        } else {
            // The prefix is passed to BitmapUtils.createTempImageFile when the temporary capture
            // file is created.
            takePhoto(REQUEST_IMAGE_CAPTURE_NOTA, "NOTA_PELUNASAN"); // send control to your task for taking photo
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btByrBuktiBayar)
    public void openCameraPembayaran() {
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1) || (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == -1) || (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == -1)) {
            requestCamera();
            requestReadExternalStorage();
            requestWriteExternalStorage();
        } else {
            // The proof image's file prefix is the current payment type.
            takePhoto(REQUEST_IMAGE_CAPTURE_PEMBAYARAN, tipePayment); // send control to your task for taking photo
        }
    }

    /**
     * The OK button is debounced through mLastClickTime. Both the OK button and the dismiss
     * listener revert the progress button, and the dismiss listener finishes the activity, so any
     * way of closing the dialog leaves the screen.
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
                cpbKonfirmTransaksi.revertAnimation();
            }
        });
        dialogNotif.setDialogStyle(CFAlertDialog.CFAlertStyle.NOTIFICATION);
        dialogNotif.setTitle("Pembayaran Berhasil");
        dialogNotif.setMessage("Berhasil menyimpan data pembayaran.\nPeriksa history untuk memastikan data terkirim ke server");

        dialogNotif.onDismissListener(dialog -> {
            cpbKonfirmTransaksi.revertAnimation();
            System.out.println("CLOSE PEMBAYARAN PRODUK");
            finish();
        });
    }

    /**
     * Each of the three request helpers asks only for its own permission, and only when it is not
     * already granted.
     */
    void requestWriteExternalStorage() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
        }
    }

    void requestReadExternalStorage() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
        }
    }

    void requestCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
        }
    }

    /**
     * The target file is created before launch and its path is kept in mTempPhotoPath. With
     * EXTRA_OUTPUT the camera writes to that URI, and onActivityResult relies on the stored path.
     * If no camera activity exists or file creation fails, nothing is launched.
     */
    private void takePhoto(int requestCode, String prefix) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Makes sure that there is a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = BitmapUtils.createTempImageFile(this, prefix);
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            if (photoFile != null) {
                mTempPhotoPath = photoFile.getAbsolutePath();
                Uri photoUri = FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(takePictureIntent, requestCode);
            }
        }
    }

    /**
     * A cancelled capture deletes the empty temp file. A successful capture is compressed to at
     * most 720x720 at quality 20 in the same directory, and the raw file is then deleted. The
     * field receives only the file name, not the full path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        File compressedImageFile = null;

        if (resultCode == RESULT_CANCELED) {
            BitmapUtils.deleteImageFile(this, mTempPhotoPath);
        }

        if (resultCode == RESULT_OK) {
            // Each successful proof capture first deletes the image left in mustDelete by an
            // earlier capture.
            if (mustDelete != null && requestCode == REQUEST_IMAGE_CAPTURE_PEMBAYARAN) {
                BitmapUtils.deleteImageFile(this, mustDelete.getAbsolutePath());
            }
            // The raw file is the deletion target until compression succeeds. At that point the
            // compressed file takes its place, because the raw file has already been removed.
            mustDelete  = new File(mTempPhotoPath);


            file = new File(mTempPhotoPath);
            try {
                // The output name is the input name without its extension plus "2.jpg", so
                // "photo.jpg" becomes "photo2.jpg". If compression throws, the uncompressed file
                // is used in its place.
                compressedImageFile = new Compressor(this)
                        .setMaxWidth(720)
                        .setMaxHeight(720)
                        .setQuality(20)
                        .setCompressFormat(Bitmap.CompressFormat.WEBP)
                        .setDestinationDirectoryPath(file.getParent())
                        .compressToFile(file, FilenameUtils.removeExtension(file.getName())+"2.jpg");

                BitmapUtils.deleteImageFile(this, mTempPhotoPath);
                mTempPhotoPath = compressedImageFile.getAbsolutePath();

                mustDelete  = new File(compressedImageFile.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
                compressedImageFile = file;
            }

            switch (requestCode) {
                case REQUEST_IMAGE_CAPTURE_NOTA:
                    // A note capture clears mustDelete, so a later proof capture never deletes the
                    // note image.
                    mustDelete  = null;
                    etTransaksiPiutangFotoNota.setText(compressedImageFile.getName());
                    break;
                case REQUEST_IMAGE_CAPTURE_PEMBAYARAN:
                    etByrBuktiBayar.setText(compressedImageFile.getName());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Debounced by the shared mLastClickTime. validate() reports back through
     * onValidationSucceeded or onValidationFailed.
     */
    @OnClick(R.id.cpbKonfirmTransaksi)
    public void konfirmasiTransaksi() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        validator.validate();
    }

    /**
     * CASH, TRANSFER and CEK are marked cashed with a cash date. Only CASH is also marked
     * verified, with verifBy 0. BILYET GIRO gets neither flag.
     */
    private Payment buildPayment(Long customerId, Long penjualanId, String bank, String namapenyetor, String noreferensi, String tipe, Long nominal, String tanggaljatuhtempo, String buktibayar) {
        Payment payment = new Payment();

        boolean iscair = false;
        boolean isverif = false;

        if (tipe.equalsIgnoreCase("CASH") || tipe.equalsIgnoreCase("TRANSFER") || tipe.equalsIgnoreCase("CEK")) {
            iscair = true;
            payment.setTanggalCair(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(SecureTimer.with(activity).getCurrentDate()));
        }

        if (tipe.equalsIgnoreCase("CASH")) {
            isverif = true;
            payment.setTanggalVerif(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(SecureTimer.with(activity).getCurrentDate()));
            payment.setVerifBy(0);
        }

        // The id is the salesman id's digits followed by the epoch millis. Salesman 12 at millis
        // 1234567890123 gives 121234567890123, and the sync key is "12-1234567890123". The joined
        // string must fit in a Long, or Long.valueOf throws NumberFormatException.
        payment.setId(Long.valueOf("" + Preferences.getSalesmanId(activity) + (new Date().getTime())));
        payment.setOldId(payment.getId());
        payment.setSyncKey(Preferences.getSalesmanId(activity) + "-" + (new Date().getTime()));
        payment.setSalesmanId(Preferences.getSalesmanId(activity));
        payment.setSrId(Preferences.getSrId(activity));
        payment.setRayonId(Preferences.getRayonId(activity));
        payment.setBranchId(Preferences.getBranchId(activity));
        payment.setAreaId(selectedAreaId);

        payment.setIsCair(iscair ? 1 : 0);
        payment.setIsVerif(isverif ? 1 : 0);
        payment.setCustomerId(customerId);
        payment.setPenjualanId(penjualanId);
        // With "SSSSSS", SimpleDateFormat prints the millisecond value zero-padded to six digits,
        // so 45 ms appears as "000045". Each timestamp calls getCurrentDate separately, so they
        // can differ slightly.
        payment.setTanggalTransaksi(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(SecureTimer.with(activity).getCurrentDate()));
        payment.setBank(bank);
        payment.setNamaPenyetor(namapenyetor);
        payment.setNoReferensi(noreferensi);
        payment.setTipe(tipe);
        payment.setNominal(nominal);
        payment.setTanggalJatuhTempo(tanggaljatuhtempo);
        payment.setBuktiBayar(buktibayar);
        payment.setDtmCrt(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(SecureTimer.with(activity).getCurrentDate()));
        payment.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(SecureTimer.with(activity).getCurrentDate()));

        return payment;
    }

    /**
     * The "BG" tag tells the picker's positive handler to write the chosen date into
     * etBGJatuhTempo.
     */
    @OnClick(R.id.btBGJatuhTempo)
    public void openDatePickerBG() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        datePicker.show(getSupportFragmentManager(), "BG");
    }

    /**
     * The amount is read by removing the '.' separators and parsing with Long.valueOf, so
     * "1.250.000" becomes 1250000; any other non-digit character makes the parse throw. CASH sends
     * no bank or reference, uses the customer's name as depositor and today's date as the due
     * date. CEK and TRANSFER take the bank and reference from the form.
     */
    @Override
    public void onValidationSucceeded() {
        cpbKonfirmTransaksi.startAnimation();

        if (tipePayment.equalsIgnoreCase("CASH")) {
            payment = buildPayment(pj.getCustomerId(), piutang.getPenjualanId(), null, pj.getCustomerName(), null, tipePayment, Long.valueOf(etByrNominalBayar.getText().toString().replace(".", "")), new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate()), etByrBuktiBayar.getText().toString());
        } else if (tipePayment.equalsIgnoreCase("BILYET GIRO")) {
            // For BILYET GIRO a second Payment replaces this one. It uses the sale's customer and
            // id and the due date typed into etBGJatuhTempo, falling back to the current device
            // time when that text does not parse.
            payment = buildPayment(pj.getCustomerId(), piutang.getPenjualanId(), etByrNamaBank.getText().toString(), etByrNamaPenyetor.getText().toString(), etByrNomorReferensi.getText().toString(), tipePayment, Long.valueOf(etByrNominalBayar.getText().toString().replace(".", "")), new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate()), etByrBuktiBayar.getText().toString());

            Date date;
            try {
                date = new SimpleDateFormat("yyyy-MM-dd").parse(etBGJatuhTempo.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
                date = new Date();
            }
            payment = buildPayment(penjualan.getCustomerId(), penjualan.getId(), etByrNamaBank.getText().toString(), etByrNamaPenyetor.getText().toString(), etByrNomorReferensi.getText().toString(), tipePayment, Long.valueOf(etByrNominalBayar.getText().toString().replace(".", "")), new SimpleDateFormat("yyyy-MM-dd").format(date), etByrBuktiBayar.getText().toString());
        } else {
            payment = buildPayment(pj.getCustomerId(), piutang.getPenjualanId(), etByrNamaBank.getText().toString(), pj.getCustomerName(), etByrNomorReferensi.getText().toString(), tipePayment, Long.valueOf(etByrNominalBayar.getText().toString().replace(".", "")), new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate()), etByrBuktiBayar.getText().toString());
        }

        // Only non-giro payments create a receivable-payment header and one detail row. They are
        // linked through paymentId and pembayaranPiutangId, and their ids follow the same
        // salesman-plus-millis scheme as the Payment.
        if (!tipePayment.equalsIgnoreCase("BILYET GIRO")) {

            pembayaranPiutang.setId(Long.valueOf("" + Preferences.getSalesmanId(activity) + (new Date().getTime())));
            pembayaranPiutang.setCustomerId(pj.getCustomerId());
            pembayaranPiutang.setPiutangId(piutang.getId());
            pembayaranPiutang.setSalesmanId(Preferences.getSalesmanId(this));
            pembayaranPiutang.setSrId(Preferences.getSrId(activity));
            pembayaranPiutang.setRayonId(Preferences.getRayonId(activity));
            pembayaranPiutang.setBranchId(Preferences.getBranchId(activity));
            pembayaranPiutang.setAreaId(selectedAreaId);
            pembayaranPiutang.setTanggalPembayaran(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(SecureTimer.with(activity).getCurrentDate()));
            pembayaranPiutang.setDtmCrt(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(SecureTimer.with(activity).getCurrentDate()));
            pembayaranPiutang.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(SecureTimer.with(activity).getCurrentDate()));
            pembayaranPiutang.setTotalPembayaran(Double.valueOf(etByrNominalBayar.getText().toString().replace(".", "")));
            pembayaranPiutang.setImageNota(etTransaksiPiutangFotoNota.getText().toString());

            // A checked DP box stores tipePelunasan 1; otherwise it is 0.
            pembayaranPiutang.setTipePelunasan(cbByrJadikanDP.isChecked() ? 1 : 0);
            pembayaranPiutang.setIsComplete(1);
            pembayaranPiutang.setPaymentId(payment.getId());
            pembayaranPiutang.setOldId(pembayaranPiutang.getId());
            pembayaranPiutang.setSyncKey(Preferences.getSalesmanId(activity) + "-" + (new Date().getTime()));

            pembayaranPiutangDetail.setId(Long.valueOf("" + Preferences.getSalesmanId(activity) + (new Date().getTime())));
            pembayaranPiutangDetail.setPembayaranPiutangId(pembayaranPiutang.getId());
            pembayaranPiutangDetail.setPiutangId(pj.getId());
            pembayaranPiutangDetail.setNominal(Double.valueOf(pembayaranPiutang.getTotalPembayaran().toString()));
            pembayaranPiutangDetail.setDtmCrt(pembayaranPiutang.getTanggalPembayaran());
            pembayaranPiutangDetail.setDtmUpd(pembayaranPiutang.getTanggalPembayaran());
            pembayaranPiutangDetail.setOldId(pembayaranPiutangDetail.getId());
            pembayaranPiutangDetail.setSyncKey(Preferences.getSalesmanId(activity)+ "-" + (new Date().getTime()));

            // With 1.500.000 remaining, a payment of 1.500.000 leaves 0 and marks everything paid,
            // while 1.000.000 leaves 500.000 and does not. piutang.setIsLunas only changes the
            // in-memory row, and it decides below whether updateLunasPiutang runs.
            if((pj.getSisaPiutang()-pembayaranPiutangDetail.getNominal()) <= 0){
                pembayaranPiutang.setIsLunas(1);
                pembayaranPiutangDetail.setIsLunas(1);
                piutang.setIsLunas(1);
            }else{
                pembayaranPiutang.setIsLunas(0);
                pembayaranPiutangDetail.setIsLunas(0);
            }

        }
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        // The inserts run off the main thread in a fixed order: payment, then header, then detail.
        // The receivable is marked paid afterwards when its in-memory flag is 1.
        executor.execute(() -> {
            RoomDB.getAppDatabase(activity).paymentDAO().insert(payment);
            if (!tipePayment.equalsIgnoreCase("BILYET GIRO")) {
                RoomDB.getAppDatabase(activity).pembayaranPiutangDAO().insert(pembayaranPiutang);
                RoomDB.getAppDatabase(activity).pembayaranPiutangDetailDAO().insert(pembayaranPiutangDetail);
            }
            if (piutang.getIsLunas() == 1) {
                RoomDB.getAppDatabase(activity).piutangDAO().updateLunasPiutang(pembayaranPiutangDetail.getPiutangId(), pembayaranPiutang.getTanggalPembayaran());
            }
            handler.post(() -> {
                // Sending happens only when C.isTaskDone is true and the device is online. In that
                // case the dialog appears 4000 ms after the send calls were issued; otherwise it
                // is shown right away with the data saved only locally.
                if(C.isTaskDone && NetworkInfo.isOnline(activity)){
                    ExecutorService executor_piutang = Executors.newSingleThreadExecutor();
                    Handler handlerPP = new Handler(Looper.getMainLooper());

                    executor_piutang.execute(() -> {
                        if (NetworkInfo.isOnline(activity)) {
                            List<String> tag = new ArrayList<>();
                            tag.add("customer");
                            if (pembayaranPiutang != null) {
                                if(!tipePayment.equalsIgnoreCase("BILYET GIRO")) {
                                    tag.add("pembayaran_piutang");
                                    new RequestSend(mApiService, activity, "SingleSend", "PelunasanPaymentActivity").sendPembayaranPiutang(pembayaranPiutang);
                                }
                            }
                            if (payment != null) {
                                tag.add("payment");
                                new RequestSend(mApiService, activity, "SingleSend", "PelunasanPaymentActivity").sendPayment(payment);
                            }
                        }
                        handlerPP.postDelayed(() -> {
                            dialogNotif.show();
                            cpbKonfirmTransaksi.revertAnimation();
                        }, 4000);
                    });
                    executor_piutang.shutdown();
                }else{
                    dialogNotif.show();
                    cpbKonfirmTransaksi.revertAnimation();
                }

            });
        });
        executor.shutdown();
    }

    /**
     * Clears the current focus, then shows the rule's message on the failing EditText and focuses
     * it. A failing view that is not an EditText gets a generic toast instead.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            if (this.getCurrentFocus() != null) {
                this.getCurrentFocus().clearFocus();
            }
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
                view.requestFocus();
            } else {
                Toast.makeText(this, "Data tidak valid, periksa kembali", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * C.activity and C.isActivityActive are set on both start and resume. onStop clears only the
     * flag and leaves the activity reference in place.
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
     * The progress button is disposed after super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cpbKonfirmTransaksi.dispose();
    }

    /**
     * Saves the typed form values straight from the views, together with the pending photo path.
     * The bank is saved by its spinner position rather than its text.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("mTempPhotoPath", mTempPhotoPath);
        outState.putString("tipePayment", tipePayment);
        outState.putInt("pembayaranNamaBankPosition", smsByrNamaBank.getSelectedItemPosition());
        outState.putString("pembayaranNamaPenyetor", etByrNamaPenyetor.getText().toString());
        outState.putString("pembayaranNomorReferensi", etByrNomorReferensi.getText().toString());
        outState.putString("pembayaranNominalBayar", etByrNominalBayar.getText().toString());
        outState.putString("pembayaranBuktiBayar", etByrBuktiBayar.getText().toString());
        outState.putBoolean("pembayaranIsDP", cbByrJadikanDP.isChecked());
    }

    /**
     * The values land in the pembayaran* fields and are pushed back into the views only when
     * restoreInfoPembayaran runs later in the init chain.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        mTempPhotoPath = savedInstanceState.getString("mTempPhotoPath");
        tipePayment = savedInstanceState.getString("tipePayment");
        pembayaranNamaBankPosition = savedInstanceState.getInt("pembayaranNamaBankPosition");
        pembayaranNamaPenyetor = savedInstanceState.getString("pembayaranNamaPenyetor");
        pembayaranNomorReferensi = savedInstanceState.getString("pembayaranNomorReferensi");
        pembayaranNominalBayar = savedInstanceState.getString("pembayaranNominalBayar");
        pembayaranBuktiBayar = savedInstanceState.getString("pembayaranBuktiBayar");
        pembayaranIsDP = savedInstanceState.getBoolean("pembayaranIsDP");
    }
}
