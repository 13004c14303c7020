/*
 * Shows the customers stored for the current salesman id, with counts by type and by active state,
 * filters that list from the search field and edits a customer's phone and address in a dialog.
 * onCreate binds the views and builds both dialogs. initHeader then loads the customers from the
 * Room database on a background task, fills the counters and only after that creates the list
 * adapter. showDialogUpdate fills and opens the edit form, SubmitValidator checks it, submitUpdate
 * compares the new values and checks them for length and duplicates, and doUpdate saves them and
 * reloads the list. The customers list and updatedCustomer are shared across these steps.
 */
package com.obberel.salesupport;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.obberel.salesupport.ui.customer.CustomerAdapter;
import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CustomerActivity extends AppCompatActivity {

    @BindView(R.id.etSearch)
    TextView etSearch;
    @BindView(R.id.tvTotalGrosir)
    TextView tvTotalGrosir;
    @BindView(R.id.tvTotalSubGrosir)
    TextView tvTotalSubGrosir;
    @BindView(R.id.tvTotalRetail)
    TextView tvTotalRetail;
    @BindView(R.id.tvTotalAktif)
    TextView tvTotalAktif;
    @BindView(R.id.tvTotalNonAktif)
    TextView tvTotalNonAktif;
    @BindView(R.id.rvCustomer)
    RecyclerView rvCustomer;
    @BindView(R.id.fabTambah)
    FloatingActionButton fabTambah;
    BaseApiService mApiService;
    Activity activity;
    CircularProgressButton btUpdateCustomer;
    CFAlertDialog.Builder builderUpdateCustomer;
    CFAlertDialog.Builder builderError;
    CFAlertDialog.Builder builderNotif;
    CFAlertDialog cfdUpdateCustomer;
    EditText etAlamat;
    EditText etTelp;
    View dialogViewUpdateCustomer;
    TextView tvNama;
    TextView tvTipe;

    CustomerAdapter customerAdapter;
    List<Customer> customers = new ArrayList<>();
    /**
     * Indexed by Customer.getTipe(): 0 is Retail, 1 Grosir and 2 Sub Grosir, the same codes
     * initHeader counts. A tipe outside 0..2 makes showDialogUpdate throw
     * ArrayIndexOutOfBoundsException.
     */
    String[] arrayTipeCustomer = {"Retail", "Grosir", "Sub Grosir"};
    /**
     * showDialogUpdate replaces this with the customer it is given, so the setters in submitUpdate
     * act on that same object.
     */
    Customer updatedCustomer = new Customer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        activity = this;
        C.activity=this;
        ButterKnife.bind(this);
        mApiService = UtilsApi.getAPIService();

        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen and system bar bounds. It
        // is set only on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        // The error dialog's dismiss listener reads btUpdateCustomer, so initDialogUpdate must
        // have run before any error dialog is shown.
        initHeader();
        initDialogUpdate();
        initDialogError();
    }

    void initHeader(){
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The adapter exists only after the background load in this method finishes, so
                // text typed before then filters nothing.
                if (customerAdapter != null)
                    customerAdapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Reads the database off the main thread and keeps the five counters in this task's own
        // fields until onPostExecute shows them.
        new AsyncTask<Void, Void,Void>() {
            Integer totGros = 0;
            Integer totSub = 0;
            Integer totRet = 0;
            Integer totAk = 0;
            Integer totNonAk = 0;
            @Override
            protected Void doInBackground(Void... voids) {
                // The salesman tipe chooses the query: MERCHANDISER in any letter case uses
                // getAllWithCretedEndUserOrderName, any other value uses getAllOrderName.
                if(Preferences.getSalesmanTipe(activity).equalsIgnoreCase("MERCHANDISER")){
                    customers = RoomDB.getAppDatabase(activity).customerDAO().getAllWithCretedEndUserOrderName(Preferences.getSalesmanId(activity));
                }else{
                    customers = RoomDB.getAppDatabase(activity).customerDAO().getAllOrderName(Preferences.getSalesmanId(activity));
                }
                // Each customer adds to at most one active counter and at most one type counter.
                // Example: tipes 0, 1, 1 and isAktif 1, 1, 0 give Retail 1, Grosir 2, Sub Grosir
                // 0, Aktif 2, Non Aktif 1. Values outside these codes are counted nowhere, so the
                // totals can be smaller than the list.
                for (Customer customer:customers) {
                    if(customer.getIsAktif()==1)
                        totAk++;
                    if(customer.getIsAktif()==0)
                        totNonAk++;
                    if(customer.getTipe()==0)
                        totRet++;
                    if(customer.getTipe()==1)
                        totGros++;
                    if(customer.getTipe()==2)
                        totSub++;
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                tvTotalGrosir.setText(String.valueOf(totGros));
                tvTotalSubGrosir.setText(String.valueOf(totSub));
                tvTotalRetail.setText(String.valueOf(totRet));
                tvTotalAktif.setText(String.valueOf(totAk));
                tvTotalNonAktif.setText(String.valueOf(totNonAk));
                // Runs on the main thread after the list is loaded, so the adapter is given the
                // filled list.
                initItemView();
            }
        }.execute();
    }

    void initItemView(){
        // The adapter receives the customers list itself and this activity.
        customerAdapter = new CustomerAdapter(customers,mApiService,activity);
        rvCustomer.setLayoutManager(new LinearLayoutManager(activity));
        rvCustomer.setAdapter(customerAdapter);
    }

    void initDialogUpdate(){
        builderUpdateCustomer = new CFAlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        dialogViewUpdateCustomer = inflater.inflate(R.layout.form_dialog_update_customer_hp_alamat, null);
        tvNama = dialogViewUpdateCustomer.findViewById(R.id.tvNama);
        tvTipe = dialogViewUpdateCustomer.findViewById(R.id.tvTipe);
        etTelp = dialogViewUpdateCustomer.findViewById(R.id.etTelp);
        etAlamat = dialogViewUpdateCustomer.findViewById(R.id.etAlamat);
        btUpdateCustomer = dialogViewUpdateCustomer.findViewById(R.id.btUpdateCustomer);

        builderUpdateCustomer
                .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT);
        // The form view is attached to each dialog shown through setHeaderView. Removing it from
        // its parent on dismiss lets the next showDialogUpdate attach it again, since Android
        // refuses to add a view that already has a parent.
        builderUpdateCustomer.onDismissListener((DialogInterface dialog) -> {
            ((ViewGroup)dialogViewUpdateCustomer.getParent()).removeView(dialogViewUpdateCustomer);
            btUpdateCustomer.revertAnimation();
        });

        btUpdateCustomer.setOnClickListener(v->{

        });

        builderNotif = new CFAlertDialog.Builder(this);
        builderNotif.addButton("OK", -1, -1, CFAlertDialog.CFAlertActionStyle.POSITIVE, CFAlertDialog.CFAlertActionAlignment.JUSTIFIED, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        // Dismissing any notice also clears both fields and closes the edit dialog. This covers
        // both the no-change notice and the saved notice. cfdUpdateCustomer is set by
        // showDialogUpdate before either notice can be shown.
        builderNotif.onDismissListener(dialog -> {
            btUpdateCustomer.revertAnimation();
            etTelp.setText("");
            etAlamat.setText("");
            cfdUpdateCustomer.dismiss();
        });
        // The validator sets its own click listener on btUpdateCustomer. That listener is what
        // keeps the validator reachable.
        new SubmitValidator(etTelp,etAlamat,btUpdateCustomer,this);
    }

    public void submitUpdate(){
        // The checks run on this thread's looper after a 1000 ms delay. The button animates during
        // that time.
        btUpdateCustomer.startAnimation();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both comparisons ignore letter case. An address changed only from "jl mawar" to
                // "Jl Mawar" therefore counts as no change, and nothing is saved.
                if(etAlamat.getText().toString().equalsIgnoreCase(updatedCustomer.getAlamat()) &&
                        etTelp.getText().toString().equalsIgnoreCase(updatedCustomer.getPhone())){
                    System.out.println("SAMA");
                    showNotif("Update Customer","customer gagal diperbarui, tidak ada perubahan data customer!");
                }else{
                    System.out.println("TIDAK SAMA");
                    // These setters run before the length and duplicate checks below. When a check
                    // stops the save, the previous values are put back, so the list's object stays
                    // as stored.
                    final String oldAlamat = updatedCustomer.getAlamat();
                    final String oldPhone = updatedCustomer.getPhone();
                    final String oldDtmUpd = updatedCustomer.getDtmUpd();
                    final Long oldOldId = updatedCustomer.getOldId();
                    final String oldQueryAction = updatedCustomer.getQueryAction();
                    final Runnable restore = () -> {
                        updatedCustomer.setAlamat(oldAlamat);
                        updatedCustomer.setPhone(oldPhone);
                        updatedCustomer.setDtmUpd(oldDtmUpd);
                        updatedCustomer.setOldId(oldOldId);
                        updatedCustomer.setQueryAction(oldQueryAction);
                    };
                    updatedCustomer.setAlamat(etAlamat.getText().toString());
                    updatedCustomer.setPhone(etTelp.getText().toString());
                    // The pattern's S is milliseconds and six letters only zero-pad it, so 45 ms
                    // prints as "000045".
                    updatedCustomer.setDtmUpd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date()));
                    // The row's current id is copied into oldId, and the action is marked UPDATE
                    // for the later send.
                    updatedCustomer.setOldId(updatedCustomer.getId());
                    updatedCustomer.setQueryAction("UPDATE");
                    // This repeats the validator's minimum. For example, "08123456" has 8
                    // characters, so the error is shown and the save stops.
                    if(etTelp.getText().toString().length()<9){
                        showDialogError("Nomor Telepon!","Customer "+updatedCustomer.getName()+" tidak memiliki nomor telepon yang valid.\nPastikan nomor telepon valid untuk melakukan transaksi kredit.");
                        restore.run();
                    }else {
                        new AsyncTask<Void,Void, Void>() {
                            List<Customer> customerTelepon = new ArrayList<>();
                            @Override
                            protected Void doInBackground(Void... voids) {
                                // Queries the database off the main thread with the customer's id
                                // and the new phone number.
                                customerTelepon = RoomDB.getAppDatabase(activity).customerDAO().getbyPhone(updatedCustomer.getId(),updatedCustomer.getPhone());
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void aVoid) {
                                super.onPostExecute(aVoid);
                                // Any row returned counts as a duplicate, and the save stops.
                                if(customerTelepon.size()>0){
                                    showDialogError("Nomor Telepon Sama!","Nomor telepon "+ updatedCustomer.getPhone() +" dari customer "+ updatedCustomer.getName()+" sama dengan customer lain.\nPastikan nomor telepon sudah valid untuk melanjutkan transaksi kredit.");
                                    restore.run();
                                }else{
                                    doUpdate(updatedCustomer);
                                    System.out.println(updatedCustomer.toString());
                                }
                            }
                        }.execute();
                    }
                }
            }
        }, 1000);
    }

    public void showDialogUpdate(Customer customer){
        updatedCustomer = customer;
        builderUpdateCustomer.setHeaderView(dialogViewUpdateCustomer);
        tvNama.setText(customer.getName()+" - "+customer.getOutletName());
        // For example, tipe 2 shows "Sub Grosir".
        tvTipe.setText(arrayTipeCustomer[customer.getTipe()]);
        etTelp.setText(customer.getPhone());
        etAlamat.setText(customer.getAlamat());
        // The handle is kept so that dismissing a notice can close this dialog.
        cfdUpdateCustomer = builderUpdateCustomer.show();
    }

    void initDialogError(){
        builderError = new CFAlertDialog.Builder(this);
        builderError
                .setDialogStyle(CFAlertDialog.CFAlertStyle.BOTTOM_SHEET);
        builderError.addButton("Tutup", -1, -1, CFAlertDialog.CFAlertActionStyle.NEGATIVE, CFAlertDialog.CFAlertActionAlignment.JUSTIFIED, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        // Closing an error notice only stops the button animation. The edit dialog stays open so
        // the values can be corrected.
        builderError.onDismissListener(dialog -> {
            btUpdateCustomer.revertAnimation();
        });
    }

    void showDialogError(String judul,String deskripsi){
        builderError.setTitle(judul);
        builderError.setMessage(deskripsi);
        builderError.show();
    }

    private long mLastClickTime = 0;
    @OnClick(R.id.fabTambah)
    public void openCustomerBaru(){
        // Clicks less than 1000 ms apart are ignored. For example, clicks at 5000 and 5600 ms open
        // the screen once.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Intent intent = new Intent(this,CustomerBaruActivity.class);
        startActivity(intent);
        // This screen is finished, so going back from the new customer screen does not return
        // here.
        finish();
    }

    /**
     * Writes the customer with the Room update on a background task, then shows the saved notice
     * on the main thread.
     */
    private void doUpdate(Customer customer) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                RoomDB.getAppDatabase(activity).customerDAO().update(customer);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                showNotif("UPDATE CUSTOMER","Data customer selesai diperbarui");
                btUpdateCustomer.revertAnimation();
                // The send and the list reload run only when C.isTaskDone is true. The send also
                // needs NetworkInfo.isOnline, but the reload does not.
                if(C.isTaskDone) {
                    if (NetworkInfo.isOnline(activity)) {
                        new RequestSend(mApiService, activity, "SingleSend", "CustomerActivity").sendCustomer(customer);
                    }
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            if (Preferences.getSalesmanTipe(activity).equalsIgnoreCase("MERCHANDISER")) {
                                customers = RoomDB.getAppDatabase(activity).customerDAO().getAllWithCretedEndUserOrderName(Preferences.getSalesmanId(activity));
                            } else {
                                customers = RoomDB.getAppDatabase(activity).customerDAO().getAllOrderName(Preferences.getSalesmanId(activity));
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                            // Replaces the adapter's data with the list just read again from the
                            // database.
                            customerAdapter.reCreate(customers);
                        }
                    }.execute();
                }
            }
        }.execute();
    }

    private void showNotif(String judul, String deskripsi) {
        // The style is set again on each call before the title and message are set.
        builderNotif.setDialogStyle(CFAlertDialog.CFAlertStyle.NOTIFICATION);
        builderNotif.setTitle(judul);
        builderNotif.setMessage(deskripsi);
        builderNotif.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart and onResume both record this activity and set the active flag, and onStop
        // clears the flag.
        C.activity=this;
        C.isActivityActive=true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        C.activity=this;
        C.isActivityActive=true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        C.isActivityActive=false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the progress button's animation resources when the activity is destroyed.
        btUpdateCustomer.dispose();
    }

    /**
     * Saripaar reads the annotated fields of this object. The phone must be non-empty and 9 to 14
     * characters long, and the address must be non-empty. When both pass, it calls submitUpdate on
     * the activity, which must be a CustomerActivity.
     */
    static class SubmitValidator implements Validator.ValidationListener{
        @Length(min = 9, max = 14, message = "Input must be between 9 and 14 characters")
        @NotEmpty(sequence = 1)
        @Order(1)
        private EditText noTelp;

        @NotEmpty(sequence = 2)
        @Order(2)
        private EditText alamat;

        private Button mSubmitButton;
        private Validator mValidator;
        private Activity activity;
        private long mLastClickTime = 0;

        public SubmitValidator(EditText noTelp, EditText alamat, CircularProgressButton submitButton,Activity activity) {
            this.noTelp = noTelp;
            this.alamat = alamat;
            mSubmitButton = submitButton;
            this.activity=activity;
            mValidator = new Validator(this);
            mValidator.setValidationListener(this);
            // In IMMEDIATE mode validation stops at the first failing rule, in @Order order, so
            // only that one error is reported.
            mValidator.setValidationMode(Validator.Mode.IMMEDIATE);
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This 1000 ms debounce has its own timestamp, separate from the activity's.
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
            ((CustomerActivity)activity).submitUpdate();
        }

        @Override
        public void onValidationFailed(List<ValidationError> errors) {
            // A failing EditText shows the message inline and takes focus. Any other view gets a
            // short toast.
            for (ValidationError error : errors) {
                View view = error.getView();
                String message = error.getCollatedErrorMessage(activity);
                // Display error messages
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
