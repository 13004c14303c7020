/*
 * Records a "Program TC" sale for the customer whose id arrives in the "idCustomer" intent extra.
 * onCreate builds the Penjualan header, the add-product bottom sheet, the cart list and the
 * confirm and success dialogs, in that order. Each validated add takes quantity from the in-memory
 * stock of two fixed products and passes a Cart to CartAdapter; setBtSimpan totals the cart onto
 * the confirm button. In the confirm dialog, SubmitValidator guards the submit button and calls
 * submitPenjualan, which saves the header first, then the details and inventory rows, to Room, and
 * then sends the header to the server when a condition in C holds and the device is online.
 */
package com.obberel.salesupport;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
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
import com.obberel.salesupport.service.storage.model.Penjualan;
import com.obberel.salesupport.service.storage.model.PenjualanDetail;
import com.obberel.salesupport.service.storage.model.StokSalesmanHarga;
import com.obberel.salesupport.ui.penjualan_produk.Cart;
import com.obberel.salesupport.ui.penjualan_produk.CartAdapter;
import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.DecimalMax;
import com.mobsandgeeks.saripaar.annotation.DecimalMin;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Two validators share the activity: the product form is validated by this class through
 * Validator.ValidationListener, and the confirm form by the nested SubmitValidator.
 */
public class ProgramTcActivity extends AppCompatActivity implements Validator.ValidationListener {

    @BindView(R.id.tvNamaCustomer)
    TextView tvNamaCustomer;

    @BindView(R.id.tvTipeCustomer)
    TextView tvTipeCustomer;

    @BindView(R.id.btShowConfirm)
    Button btShowConfirm;

    @BindView(R.id.rvProduk)
    RecyclerView rvProduk;

    Validator validator;

    View dialogView, dialogViewConfirm;
    CFAlertDialog.Builder builder,builderConfirm;
    CFAlertDialog cfd;
    CFAlertDialog cfdConfirm;

    Spinner spNamaProduk, spSatuanProduk;
    EditText etStokProduk, etDiskonPack,
            etTglPenjualan, etTotalTransaksi, etNomorNota, etUploadNota, etDp;
    ImageView ivContoh;
    TextView tvStokProduk, tvSatuanProduk, tvDiskonPack, tvNamaCustomerConfirm, tvTipePenjualan, tvCaraPembayaranConfirm, tvEndUserConfirm,tvDp;

    ArrayAdapter<String> adapterNamaProduk;
    ArrayAdapter<String> adapterSatuanProduk;

    CartAdapter cartAdapter;

    CircularProgressButton btnTambahkan;
    CheckBox cbBonus;
    DecimalFormat df, kursIndonesia;

    LinearLayout llCustomerConfirm, llCustomerConfirmBottom;

    /**
     * carts is handed to CartAdapter; setBtSimpan reads cart contents back through
     * cartAdapter.getCarts() rather than this field.
     */
    List<Cart> carts = new ArrayList<>();
    /**
     * Detail rows added, edited and removed through the public index-based methods below;
     * submitPenjualan writes the whole list after the header.
     */
    List<PenjualanDetail> penjualanDetails = new ArrayList<>();
    List<InventorySalesman> inventorySalesmen = new ArrayList<>();
    List<DiscountMix> discountMixes = new ArrayList<>();
    /**
     * Indexed directly by customer.getTipe(), so a type outside 0..2 throws
     * ArrayIndexOutOfBoundsException in iniCustomer.
     */
    String[] arrayTipeCustomer = {"Retail", "Grosir", "Sub Grosir"};

    /**
     * Replaced in iniCustomer by the intent extra, or by -9999 when the extra is missing, before
     * the header reads it.
     */
    Long idCustomer = 0L;
    Customer customer = new Customer();
    Activity activity;

    private SimpleDateFormat dateFormatter;
    private DatePickerDialog datePickerDialog;

    Penjualan penjualan;
    BaseApiService mApiService;

    CFAlertDialog.Builder dialogNotif;
    List<String> listNamaProduk = new ArrayList<>(), listSatuanProduk = new ArrayList<>();
    /**
     * Position in ssHargaList of the product chosen in the spinner; the stock deduction in
     * onValidationSucceeded is applied to this entry.
     */
    Integer selectedIndexProduk = 0;
    double totalTransaksi;
    CircularProgressButton btSubmit;

    /**
     * The upper bound equals Integer.MAX_VALUE, so a value that passes validation fits the
     * Integer.valueOf parse in onValidationSucceeded.
     */
    @NotEmpty(sequence = 1)
    @Order(1)
    @DecimalMin(value = 0, sequence = 2)
    @DecimalMax(value = 2147483647, sequence = 3)
    EditText etHargaPack;

    /**
     * In-memory catalogue of the two products on offer; its stokAkhir values are the running stock
     * that adds decrease and deletes restore.
     */
    List<StokSalesmanHarga> ssHargaList ;


    /**
     * Quantity must be at least 1; the check against available stock happens only after validation
     * succeeds.
     */
    @NotEmpty(sequence = 1)
    @Order(2)
    @DecimalMin(value = 1, sequence = 2)
    @DecimalMax(value = 2147483647, sequence = 3)
    EditText etJumlah;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_tc);
        ButterKnife.bind(this);
        activity = this;
        // C.activity is set again in onStart and onResume, so it tracks this activity whenever it
        // is visible.
        C.activity = this;
        mApiService = UtilsApi.getAPIService();

        // The number instance with '.' as grouping separator shows totals such as 1500000 as
        // "1.500.000"; the currency symbol set here is not printed by a plain number pattern.
        kursIndonesia = (DecimalFormat) DecimalFormat.getNumberInstance();
        DecimalFormatSymbols formatRp = new DecimalFormatSymbols();

        formatRp.setCurrencySymbol("Rp ");
        formatRp.setGroupingSeparator('.');

        kursIndonesia.setDecimalFormatSymbols(formatRp);

        // Runs the customer lookup on a background thread; the header below uses idCustomer, which
        // iniCustomer assigns synchronously before starting that task.
        iniCustomer();
        penjualan = new Penjualan();

        // The id is the salesman id digits followed by the current epoch milliseconds, e.g.
        // salesman 12 at millis 1000 gives 121000. Thirteen-digit millis leave room for a salesman
        // id of at most six digits before Long.valueOf throws NumberFormatException.
        penjualan.setId(Long.valueOf("" + Preferences.getSalesmanId(activity) + new Date().getTime()));
        penjualan.setSalesmanId(Preferences.getSalesmanId(getBaseContext()));
        penjualan.setSrId(Preferences.getSrId(activity));
        penjualan.setRayonId(Preferences.getRayonId(activity));
        penjualan.setBranchId(Preferences.getBranchId(activity));
        penjualan.setCustomerId(idCustomer);
        penjualan.setIsKredit(0);
        // Any non-zero id, including the -9999 default for a missing extra, marks the sale as type
        // 1.
        if (idCustomer != 0) {
            penjualan.setTipePenjualan(1);
        } else {
            penjualan.setTipePenjualan(0);
        }
        penjualan.setDtmCrt(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
        penjualan.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
        penjualan.setTotalPenjualan(0.00);
        penjualan.setOldId(penjualan.getId());
        // Sync key has the form "<salesmanId>-<millis>", e.g. "12-1000".
        penjualan.setSyncKey(Preferences.getSalesmanId(getBaseContext())+"-"+new Date().getTime());

        validator = new Validator(this);
        validator.setValidationListener(this);
        validator.setValidationMode(Validator.Mode.IMMEDIATE);

        initDialogProduk();

        // customer at this point may still be the empty Customer created at field initialisation,
        // since the lookup started by iniCustomer has not finished.
        cartAdapter = new CartAdapter(carts, this, "ProgramTcActivity", customer.getTipe(), discountMixes);
        rvProduk.setLayoutManager(new LinearLayoutManager(this));
        rvProduk.setAdapter(cartAdapter);

        initDialogConfirm();
        initDialogNotif();
    }

    /**
     * The lookup result replaces the customer field. onPostExecute runs on the main thread after
     * onCreate has returned, so tvNamaCustomerConfirm, created later in initDialogConfirm, already
     * exists when it is written.
     */
    public void iniCustomer() {
        idCustomer = getIntent().getLongExtra("idCustomer", -9999L);
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                customer = RoomDB.getAppDatabase(activity).customerDAO().getbyId(idCustomer);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // A null result leaves the labels showing whatever initDialogConfirm wrote from
                // the empty Customer.
                if (customer != null) {
                    tvNamaCustomer.setText(customer.getName() + " | " + customer.getOutletName());
                    tvNamaCustomerConfirm.setText(customer.getName() + " | " + customer.getOutletName());
                    tvTipeCustomer.setText(arrayTipeCustomer[customer.getTipe()]);
                }
            }
        }.execute();

    }
    /**
     * Builds a catalogue entry with id and price 0 and stock 99999. The product name also fills
     * the code and batch fields, and the code is what the spinner displays.
     */
    private StokSalesmanHarga initProduk(Integer produkId, String produkName) {
        StokSalesmanHarga s = new StokSalesmanHarga();

        s.setId(0L);
        s.setStokGudangId(0);
        s.setProdukId(produkId);
        s.setProdukName(produkName);
        s.setProdukCode(produkName);
        s.setBatch(produkName);
        s.setStokAkhir(99999);
        s.setIsComplete(0);
        s.setHarga(0);
        s.setDiskon(0);

        return s;
    }
    /**
     * Inflates the add-product form once and reuses that view on each showing. Stock, discount,
     * unit and bonus controls are hidden, so the user sees only product, price and quantity.
     */
    void initDialogProduk() {
        ssHargaList = new ArrayList<>();

        ssHargaList.add(initProduk(998, "TC12"));
        ssHargaList.add(initProduk(999, "TC20"));

        builder = new CFAlertDialog.Builder(this);
        dialogView = this.getLayoutInflater().inflate(R.layout.form_dialog_tambah_produk, null);

        spNamaProduk = dialogView.findViewById(R.id.spNamaProduk);
        spSatuanProduk = dialogView.findViewById(R.id.spSatuanProduk);
        etStokProduk = dialogView.findViewById(R.id.etStokProduk);
        etHargaPack = dialogView.findViewById(R.id.etHargaPack);
        etDiskonPack = dialogView.findViewById(R.id.etDiskonPack);
        etJumlah = dialogView.findViewById(R.id.etJumlah);
        btnTambahkan = dialogView.findViewById(R.id.btnTambahkan);
        cbBonus = dialogView.findViewById(R.id.cbBonus);

        tvSatuanProduk = dialogView.findViewById(R.id.tvSatuanProduk);
        tvStokProduk = dialogView.findViewById(R.id.tvStokProduk);
        tvDiskonPack = dialogView.findViewById(R.id.tvDiskonPack);

        tvSatuanProduk.setVisibility(View.GONE);
        tvStokProduk.setVisibility(View.GONE);
        tvDiskonPack.setVisibility(View.GONE);

        spSatuanProduk.setVisibility(View.GONE);
        etDiskonPack.setVisibility(View.GONE);
        etStokProduk.setVisibility(View.GONE);
        cbBonus.setVisibility(View.GONE);

        builder.setDialogStyle(CFAlertDialog.CFAlertStyle.BOTTOM_SHEET);
        // A View can have only one parent, so the form is detached on dismiss; otherwise
        // setFooterView in the next showDialogProduk would attach an already-parented view and
        // fail.
        builder.onDismissListener(dialogInterface -> ((ViewGroup) dialogView.getParent()).removeView(dialogView));

        for (StokSalesmanHarga s : ssHargaList) {
            listNamaProduk.add(s.getProdukCode());
        }

        listSatuanProduk.add("Pack (1)");

        adapterNamaProduk = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, listNamaProduk);
        spNamaProduk.setAdapter(adapterNamaProduk);
        spNamaProduk.setSelection(-1);

        // The "#" pattern prints no fraction digits, e.g. 1500.0 becomes "1500", so prices and
        // totals reach EditTexts as whole numbers.
        df = new DecimalFormat("#");

        spNamaProduk.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {

                // Selecting a product refreshes the stock and price fields from its catalogue
                // entry and moves focus to the quantity.
                selectedIndexProduk = i;
                if (spSatuanProduk.getAdapter() == null) {
                    spSatuanProduk.setAdapter(adapterSatuanProduk);
                }
                etStokProduk.setText(ssHargaList.get(i).getStokAkhir().toString());
                etHargaPack.setText(df.format(ssHargaList.get(i).getHarga()));
                cbBonus.setChecked(false);
                etJumlah.requestFocus();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btnTambahkan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the annotated checks on etHargaPack and etJumlah; the outcome arrives in
                // onValidationSucceeded or onValidationFailed.
                validator.validate();
            }
        });

    }

    /**
     * Opens the add-product bottom sheet. Stock is reloaded from the catalogue so amounts already
     * taken by earlier adds are shown.
     */
    @OnClick(R.id.ivAdd)
    void showDialogProduk() {
        builder.setFooterView(dialogView);
        etJumlah.setText("");
        etStokProduk.setText(ssHargaList.get(selectedIndexProduk).getStokAkhir().toString());

        if (spNamaProduk.getSelectedItemPosition() > -1) {
            etHargaPack.setText(df.format(ssHargaList.get(spNamaProduk.getSelectedItemPosition()).getHarga()));
        }

        cfd = builder.show();

        // Spinner does not call onItemSelected when the selection is already 0, so the price is
        // filled in explicitly just below.
        spNamaProduk.setSelection(0);
        if (spNamaProduk.getSelectedItemPosition() > -1) {
            etHargaPack.setText(df.format(ssHargaList.get(spNamaProduk.getSelectedItemPosition()).getHarga()));
        }
        cbBonus.setChecked(false);
    }

    /**
     * Checks stock after the annotation rules pass. For example, stock 99999 and quantity 10 leave
     * 99989 in the selected catalogue entry, and a Cart with the entered price, quantity 10,
     * discount 0 and subtotal 0 goes to cartAdapter.addCart.
     */
    @Override
    public void onValidationSucceeded() {
        // Comparison uses the stock shown in the form, which showDialogProduk and onItemSelected
        // load from the catalogue.
        if (Integer.valueOf(etStokProduk.getText().toString()) < Integer.valueOf(etJumlah.getText().toString())) {
            etJumlah.setError("Jumlah melebihi stok yang tersedia");
            etJumlah.requestFocus();
        } else {
            ssHargaList.get(selectedIndexProduk).setStokAkhir(Integer.valueOf(etStokProduk.getText().toString()) - Integer.valueOf(etJumlah.getText().toString()));

            Cart c = new Cart();

            StokSalesmanHarga s = new StokSalesmanHarga(ssHargaList.get(spNamaProduk.getSelectedItemPosition()));
            s.setHarga(Integer.valueOf(etHargaPack.getText().toString()));

            c.setStokSalesmanHarga(s);
            c.setJumlah(Integer.valueOf(etJumlah.getText().toString()));
            c.setDiskon(0);
            c.setSubTotal(0 * 1.0);

            ArrayList<Integer> listStock = new ArrayList<>();

            cartAdapter.addCart(c, customer.getTipe(), listStock, true);


            // Closing the sheet triggers the dismiss listener that detaches dialogView for reuse.
            cfd.dismiss();
        }
    }

    /**
     * In IMMEDIATE mode the list holds only the first failing field, which gets the error text and
     * focus.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            if (view instanceof EditText) {
                ((EditText) view).setError(message);
                view.requestFocus();
            } else {
                Toast.makeText(this, "Data tidak valid, periksa kembali", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Appends a detail row tied to the current header id. Its id uses the same
     * salesman-id-plus-millis scheme as the header, so two calls in the same millisecond yield
     * equal ids. The harga goes through df and back, so an Integer 1500 is stored as 1500.0.
     */
    public void addPenjualanDetail(Integer produkId, Long idInventorySalesman, String noBatch, Integer jumlah, Integer harga, Integer diskon, Integer bonus) {
        PenjualanDetail pd = new PenjualanDetail();

        pd.setId(Long.valueOf("" + Preferences.getSalesmanId(activity) + new Date().getTime()));    //ID PENJUALAN DETAIL
        pd.setPenjualanId(this.penjualan.getId());    //ID PENJUALAN
        pd.setProdukid(produkId);
        pd.setIdInventorySalesman(idInventorySalesman);
        pd.setNoBatch(noBatch);
        pd.setJumlah(jumlah);                   //QTY PRODUK
        pd.setDtmCrt(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
        pd.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
        pd.setHarga(Double.valueOf(df.format(harga)));
        pd.setDiskon(diskon);
        pd.setOldId(pd.getId());
        pd.setSyncKey(Preferences.getSalesmanId(getBaseContext())+"-"+new Date().getTime());

        penjualanDetails.add(pd);
    }

    /**
     * Updates quantity, price and update time of the row at index in place; an index outside the
     * list throws IndexOutOfBoundsException.
     */
    public void setPenjualanDetail(Integer index, Integer jumlah, Double harga) {
        PenjualanDetail pd = penjualanDetails.get(index);
        pd.setJumlah(jumlah);
        pd.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
        pd.setHarga(harga);

        penjualanDetails.set(index, pd);
    }

    /**
     * Puts the deleted row's quantity back on every catalogue entry with the same product id, e.g.
     * stock 99989 plus quantity 10 returns to 99999, before the row is dropped.
     */
    public void deletePenjualanDetail(Integer index) {
        for (StokSalesmanHarga s : ssHargaList) {
            if (s.getProdukId().equals(penjualanDetails.get(index).getProdukid())) {
                s.setStokAkhir(s.getStokAkhir() + penjualanDetails.get(index).getJumlah());
            }
        }
        // intValue() selects the positional remove(int) overload rather than remove(Object).
        penjualanDetails.remove(index.intValue());
        inventorySalesmen.remove(index);
    }

    /**
     * The confirm button is enabled only while the cart has items. Its label is the sum of cart
     * subtotals, e.g. subtotals 1000000 and 500000 show as "1.500.000".
     */
    public void setBtSimpan() {
        if (cartAdapter.getCarts().size() > 0) {
            btShowConfirm.setEnabled(true);
        } else {
            btShowConfirm.setEnabled(false);
        }
        totalTransaksi = 0;
        for (Cart c : cartAdapter.getCarts()) {

            totalTransaksi += (c.getSubTotal());
        }
        btShowConfirm.setText(kursIndonesia.format(totalTransaksi));
    }

    /**
     * Builds the confirm dialog once, with the customer block shown, the lower customer block and
     * down-payment fields hidden, today's date prefilled and submission routed through
     * SubmitValidator.
     */
    void initDialogConfirm() {
        builderConfirm = new CFAlertDialog.Builder(this);
        dialogViewConfirm = this.getLayoutInflater().inflate(R.layout.form_dialog_confirm_penjualan, null);
        builderConfirm.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT);

        etTglPenjualan = dialogViewConfirm.findViewById(R.id.etTglPenjualan);
        etTotalTransaksi = dialogViewConfirm.findViewById(R.id.etTotalTransaksi);
        etNomorNota = dialogViewConfirm.findViewById(R.id.etNomorNota);
        etUploadNota = dialogViewConfirm.findViewById(R.id.etUploadNota);
        btSubmit = dialogViewConfirm.findViewById(R.id.btSubmit);
        ivContoh = dialogViewConfirm.findViewById(R.id.ivContoh);

        tvEndUserConfirm = dialogViewConfirm.findViewById(R.id.tvEndUserConfirm);
        llCustomerConfirm = dialogViewConfirm.findViewById(R.id.llCustomerConfirm);
        llCustomerConfirmBottom = dialogViewConfirm.findViewById(R.id.llCustomerConfirmBottom);
        tvNamaCustomerConfirm = dialogViewConfirm.findViewById(R.id.tvNamaCustomerConfirm);
        tvCaraPembayaranConfirm = dialogViewConfirm.findViewById(R.id.tvCaraPembayaranConfirm);

        etDp = dialogViewConfirm.findViewById(R.id.etDp);
        tvDp = dialogViewConfirm.findViewById(R.id.tvDp);
        tvTipePenjualan = dialogViewConfirm.findViewById(R.id.tvTipePenjualan);

        llCustomerConfirm.setVisibility(View.VISIBLE);
        llCustomerConfirmBottom.setVisibility(View.VISIBLE);
        tvEndUserConfirm.setVisibility(View.GONE);

        tvNamaCustomerConfirm.setText(customer.getName() + " | " + customer.getOutletName());
        tvTipePenjualan.setText("Program TC Customer");


        // Detaches the confirm view on dismiss so showConfirm can attach it again.
        builderConfirm.onDismissListener(dialogInterface -> ((ViewGroup) dialogViewConfirm.getParent()).removeView(dialogViewConfirm));


        llCustomerConfirmBottom.setVisibility(View.GONE);
        etDp.setVisibility(View.GONE);
        tvDp.setVisibility(View.GONE);

        etNomorNota.setText("");

        Calendar newCalendar = Calendar.getInstance();
        // dd/MM/yyyy is also the pattern submitPenjualan parses, so the picker's text and the
        // parser must keep the same format.
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

        etTglPenjualan.setText(dateFormatter.format(new Date()));

        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // DatePicker months are zero-based like Calendar's, so they are passed through
                // unchanged.
                newDate.set(year, monthOfYear, dayOfMonth);
                etTglPenjualan.setText(dateFormatter.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        etTglPenjualan.setOnTouchListener((view, motionEvent) -> {
            datePickerDialog.show();
            // Returning false lets the EditText go on handling the touch normally.
            return false;
        });

        // The instance is reachable through btSubmit's click listener, which its constructor
        // installs.
        new SubmitValidator(etTglPenjualan, etUploadNota, btSubmit, this);
    }

    /**
     * Copies the confirm form into the header, then waits one second before the database work. The
     * header is inserted first, and the details and inventory only in its onPostExecute, so the
     * header row exists before its children are written.
     */
    public void submitPenjualan() {
        btSubmit.startAnimation();

        Date tgl_penjualan_sql = null;
        try {
            tgl_penjualan_sql = new SimpleDateFormat("dd/MM/yyyy").parse(etTglPenjualan.getText().toString());
            // The picked day is reformatted to yyyy-MM-dd and joined with the current clock time.
            // If parsing fails, the sale date is left unset and submission continues.
            penjualan.setTanggalPenjualan(new SimpleDateFormat("yyyy-MM-dd").format(tgl_penjualan_sql) + " " + new SimpleDateFormat("HH:mm:ss").format(new Date()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The total text comes from df in showConfirm, so it has no grouping separators and
        // Double.valueOf can parse it.
        penjualan.setTotalPenjualan(Double.valueOf(etTotalTransaksi.getText().toString()));
        penjualan.setImageNota(etUploadNota.getText().toString());
        penjualan.setNoNota(etNomorNota.getText().toString());

        Handler h = new Handler();
        h.postDelayed(new Runnable() {

            @Override
            public void run() {
                new AsyncTask<Void, Void, Void>() {
                    String teksDP = "";

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        teksDP = etDp.getText().toString();
                    }

                    @Override
                    protected Void doInBackground(Void... voids) {
                        RoomDB.getAppDatabase(getBaseContext()).penjualanDAO().insert(penjualan);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... voids) {
                                RoomDB.getAppDatabase(getBaseContext()).penjualanDetailDAO().insertAll(penjualanDetails);
                                RoomDB.getAppDatabase(getBaseContext()).inventorySalesmanDAO().insertAll(inventorySalesmen);

                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void aVoid) {
                                super.onPostExecute(aVoid);
                                dialogNotif.show();
                                btSubmit.revertAnimation();

                                // The local save is complete by this point; the flag in C only
                                // decides whether the server send below is attempted now.
                                if (!C.isTaskDone) {
                                    return;
                                }

                                if (NetworkInfo.isOnline(activity)) {
                                    List<String> ls = new ArrayList<>();
                                    if (penjualan != null) {
                                        ls.add("penjualan");
                                        // Only the header is passed to sendPenjualan here.
                                        new RequestSend(mApiService, activity, "SingleSend", "ProgramTVActivity").sendPenjualan(penjualan);

                                    }
                                }


                            }
                        }.execute();
                    }
                }.execute();
            }
        }, 1000);
    }

    /**
     * Opens the confirm dialog and refreshes date, total and note-image fields each time. The
     * total is rounded by df, e.g. 1500.6 shows as "1501".
     */
    @OnClick(R.id.btShowConfirm)
    void showConfirm() {
        builderConfirm.setFooterView(dialogViewConfirm);
        etJumlah.setText("");

        cfdConfirm = builderConfirm.show();

        etTglPenjualan.setText(dateFormatter.format(new Date()));
        etTotalTransaksi.setText(df.format(totalTransaksi));
        etUploadNota.setText("programTc.jpg");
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
    protected void onStart() {
        super.onStart();
        C.activity = this;
        C.isActivityActive = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // btSubmit is assigned in initDialogConfirm, so this relies on onCreate having reached
        // that call.
        btSubmit.dispose();
    }

    /**
     * Success notice shown after the local save. Dismissing it in any way closes the confirm
     * dialog and finishes the activity; cfdConfirm is set in showConfirm, which must have run
     * before any submit.
     */
    void initDialogNotif() {
        dialogNotif = new CFAlertDialog.Builder(this);

        dialogNotif.addButton(
                "OK", -1, -1, CFAlertDialog.CFAlertActionStyle.POSITIVE,
                CFAlertDialog.CFAlertActionAlignment.JUSTIFIED,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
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
     * Validates the confirm form and forwards success to submitPenjualan. The stored Activity is
     * cast to ProgramTcActivity, so it must be given that activity.
     */
    static class SubmitValidator implements Validator.ValidationListener {

        @NotEmpty(sequence = 1)
        @Order(1)
        private EditText tglPenjualan;

        /**
         * Carries only an ordering and no rule, so the note field never fails validation.
         */
        @Order(2)
        private EditText uploadNota;

        private Button mSubmitButton;
        private Activity activity;
        private Validator mValidator;

        public SubmitValidator(EditText tglPenjualan, EditText uploadNota, CircularProgressButton mSubmitButton, Activity activity) {
            this.tglPenjualan = tglPenjualan;
            this.uploadNota = uploadNota;
            this.mSubmitButton = mSubmitButton;
            this.activity = activity;
            mValidator = new Validator(this);
            mValidator.setValidationListener(this);
            mValidator.setValidationMode(Validator.Mode.IMMEDIATE);

            // Replaces any earlier click listener on the submit button, so every submit press goes
            // through validation first.
            mSubmitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mValidator.validate();
                }
            });

        }

        @Override
        public void onValidationSucceeded() {
            ((ProgramTcActivity) activity).submitPenjualan();
        }

        @Override
        public void onValidationFailed(List<ValidationError> errors) {
            // With IMMEDIATE mode only the first failing field is reported; a non-EditText view
            // falls back to a toast.
            for (ValidationError error : errors) {
                View view = error.getView();
                String message = error.getCollatedErrorMessage(activity);

                if (view instanceof EditText) {
                    ((EditText) view).setError(message);
                    view.requestFocus();
                } else {
                    Toast.makeText(activity, "Data tidak valid, periksa kembali", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
