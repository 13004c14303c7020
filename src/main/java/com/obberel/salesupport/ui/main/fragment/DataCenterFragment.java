/*
 * Pulls sales, receivables, visits, returns, repayments, customers, products, addresses and
 * salesman permissions from the REST service into the local Room database, with one chain of
 * methods per button. Each link in a chain enqueues a Retrofit call, replaces a table on a
 * background AsyncTask, stamps a flag row with the current epoch millis, and then calls the next
 * link. The last link updates its date label and shows a dialog; dismissing that dialog re-enables
 * all buttons, while any failure shows a toast and resets them at once. Chains share the id-list
 * fields, the debounce clock and Preferences values that the permission chain writes.
 */
package com.obberel.salesupport.ui.main.fragment;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obberel.salesupport.C;
import com.obberel.salesupport.MainActivity;
import com.obberel.salesupport.Preferences;
import com.obberel.salesupport.R;
import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.ConditionResponse;
import com.obberel.salesupport.service.storage.model.CustomerGrosir;
import com.obberel.salesupport.service.storage.model.CustomerGrosirResponse;
import com.obberel.salesupport.service.storage.model.CustomerResponse;
import com.obberel.salesupport.service.storage.model.DiscountMixProductResponse;
import com.obberel.salesupport.service.storage.model.DiscountMixResponse;
import com.obberel.salesupport.service.storage.model.Flag;
import com.obberel.salesupport.service.storage.model.InventorySalesmanResponse;
import com.obberel.salesupport.service.storage.model.InventorySrResponse;
import com.obberel.salesupport.service.storage.model.KabupatenResponse;
import com.obberel.salesupport.service.storage.model.KecamatanResponse;
import com.obberel.salesupport.service.storage.model.KelurahanResponse;
import com.obberel.salesupport.service.storage.model.KunjunganResponse;
import com.obberel.salesupport.service.storage.model.PaymentResponse;
import com.obberel.salesupport.service.storage.model.PembayaranPiutangDetailResponse;
import com.obberel.salesupport.service.storage.model.PembayaranPiutangResponse;
import com.obberel.salesupport.service.storage.model.PengembalianDetailResponse;
import com.obberel.salesupport.service.storage.model.PengembalianResponse;
import com.obberel.salesupport.service.storage.model.PenjualanDetailResponse;
import com.obberel.salesupport.service.storage.model.PenjualanResponse;
import com.obberel.salesupport.service.storage.model.PitaResponse;
import com.obberel.salesupport.service.storage.model.PiutangResponse;
import com.obberel.salesupport.service.storage.model.ProdukResponse;
import com.obberel.salesupport.service.storage.model.ProdukSRResponse;
import com.obberel.salesupport.service.storage.model.ProvinsiResponse;
import com.obberel.salesupport.service.storage.model.RefHargaResponse;
import com.obberel.salesupport.service.storage.model.RefPlafondResponse;
import com.obberel.salesupport.service.storage.model.RuteCustomerResponse;
import com.obberel.salesupport.service.storage.model.RuteResponse;
import com.obberel.salesupport.service.storage.model.StokSalesmanResponse;
import com.obberel.salesupport.service.storage.model.UserResponse;
import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.google.gson.Gson;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Needs a MainActivity host, because onViewCreated casts to it. ButterKnife binds the nine buttons
 * and nine labels below in onCreateView, so none of them may be touched before that point.
 */
public class DataCenterFragment extends Fragment {
    /**
     * Buttons and date labels come in matching pairs: Penjualan, Piutang, Kunjungan, Retur,
     * Pelunasan, Customer, Produk, Alamat and Perizinan. revertAll, btEnable and onDestroy each
     * walk all nine buttons by hand, so a new button must be added to all three.
     */
    @BindView(R.id.btSynPenjualan)
    CircularProgressButton btSynPenjualan;
    @BindView(R.id.btSynPiutang)
    CircularProgressButton btSynPiutang;
    @BindView(R.id.btSynKunjungan)
    CircularProgressButton btSynKunjungan;
    @BindView(R.id.btSynRetur)
    CircularProgressButton btSynRetur;
    @BindView(R.id.btSynPelunasan)
    CircularProgressButton btSynPelunasan;
    @BindView(R.id.btSynCustomer)
    CircularProgressButton btSynCustomer;
    @BindView(R.id.btSynProduk)
    CircularProgressButton btSynProduk;
    @BindView(R.id.btSynAlamat)
    CircularProgressButton btSynAlamat;
    @BindView(R.id.btSynPerizinan)
    CircularProgressButton btSynPerizinan;
    /**
     * Each label shows the last sync time of its chain as yyyy/MM/dd HH:mm:ss. It is filled from
     * the flag table when the view is created, and again by the final link of its chain.
     */
    @BindView(R.id.tvPenjualanDate)
    TextView tvPenjualanDate;
    @BindView(R.id.tvPiutangDate)
    TextView tvPiutangDate;
    @BindView(R.id.tvKunjunganDate)
    TextView tvKunjunganDate;
    @BindView(R.id.tvReturDate)
    TextView tvReturDate;
    @BindView(R.id.tvPelunasanDate)
    TextView tvPelunasanDate;
    @BindView(R.id.tvCustomerDate)
    TextView tvCustomerDate;
    @BindView(R.id.tvProdukDate)
    TextView tvProdukDate;
    @BindView(R.id.tvAlamatDate)
    TextView tvAlamatDate;
    @BindView(R.id.tvPerizinanDate)
    TextView tvPerizinanDate;
    /**
     * Retrofit service obtained in onViewCreated. Every get* method enqueues on it directly, so no
     * sync can run before the view has been created.
     */
    BaseApiService mApiService;
    /**
     * Host activity captured in onCreateView. It is the Context for Room, Preferences, toasts and
     * the dialog builder, and callbacks that arrive later keep using this same reference.
     */
    Activity activity;
    /**
     * One builder, configured once in initDialog and reused by showDialog for every chain's
     * completion message. Its dismiss listener is the only thing that ends a successful sync and
     * unlocks the buttons.
     */
    CFAlertDialog.Builder builder;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    String jsonIdCustomers = "";
    String jsonIdPenjualan = "";
    String jsonIdPengembalian = "";
    /**
     * JSON array of local pembayaran ids, built by getPembayaranDetail: ids 3 and 7 serialize to
     * [3,7]. It is the request argument of the detail endpoint and keeps its previous value
     * whenever the id list is empty.
     */
    String jsonIdPembayaran = "";
    /**
     * These lists are reassigned inside doInBackground and read in the same task's onPostExecute.
     * AsyncTask runs onPostExecute on the main thread after doInBackground returns, so the main
     * thread sees the list the background step produced.
     */
    List<Long> idCustomers = new ArrayList<>();
    List<Long> idPenjualans = new ArrayList<>();
    List<Long> idPembayarans = new ArrayList<>();
    List<Long> idPengembalians = new ArrayList<>();
    /**
     * Midnight of the day this instance was created, formatted as yyyy-MM-dd HH:mm:ss. It is sent
     * as the date argument for piutang, visits, pengembalian detail and pembayaran, and it is not
     * recomputed later.
     */
    String dateNow = "";
    /**
     * elapsedRealtime of the last accepted click, shared by all nine buttons, so the one-second
     * debounce spans every button. elapsedRealtime is monotonic, so changing the wall clock cannot
     * shift the window.
     */
    private long mLastClickTime = 0;
    /**
     * Snapshot of the whole flag table, read once in onViewCreated. Later syncs do not update it;
     * they refresh their labels from the single flag they have just stamped.
     */
    List<Flag> flags = new ArrayList<>();

    public DataCenterFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DataCenterFragment.
     */
    public static DataCenterFragment newInstance(String param1, String param2) {
        // Stores both strings in the arguments Bundle, so onCreate can read them back even after
        // the system recreates the fragment through the empty constructor.
        DataCenterFragment fragment = new DataCenterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the plain constructor; both params
        // then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Builds dateNow. HOUR and HOUR_OF_DAY are both set to 0, and HOUR_OF_DAY, set last,
        // decides the hour. A creation time of 15:42:10 therefore becomes the same day at 00:00:00
        // in the device zone. Milliseconds are not cleared, but this pattern drops them.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        String dateCurrent = sdf.format(calendar.getTime());
        dateNow = dateCurrent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates without attaching, since the container adds the view itself. Then binds the
        // @BindView fields and @OnClick handlers and keeps the activity, so later callbacks have a
        // Context even when they run outside the lifecycle methods.
        View view = inflater.inflate(R.layout.fragment_data_center, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The next statement casts the host to MainActivity, so any other host activity would
        // throw ClassCastException here.
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) activity).setRefreshEnable(true);
        // Must run before any click handler can fire, because every get* method calls mApiService
        // without a null check.
        mApiService = UtilsApi.getAPIService();
        // Reads the flag table on a background thread, since Room rejects main-thread queries by
        // default. It then fills the labels in onPostExecute, which runs on the main thread where
        // views may be changed.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                flags = RoomDB.getAppDatabase(activity).flagDAO().getAll();
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                // Names are lower-cased before matching, so letter case in the stored name does
                // not matter. Names not listed are skipped, and their label keeps the layout
                // default. Each label takes the flag of the final link of its chain rather than
                // the first one.
                for (Flag flag : flags) {
                    switch (flag.getFlagName().toLowerCase()) {
                        // The customer chain stamps this flag twice, after customers and again
                        // after wholesalers, so the label shows the later of the two times.
                        case "flag customer":
                            initCustomer(flag);
                            break;

                        case "flag piutang":
                            initPiutang(flag);
                            break;

                        // Pelunasan reads the detail flag, which getPembayaranDetail stamps as the
                        // third and final repayment link.
                        case "flag pembayaran piutang detail":
                            initPelunasan(flag);
                            break;

                        // Produk reads the stok salesman flag, because getStokSalesman is the
                        // ninth and last link of the product chain.
                        case "flag stok salesman":
                            initProduk(flag);
                            break;

                        // Penjualan reads the detail flag, stamped by getPenjualanDetail after the
                        // header rows are stored.
                        case "flag penjualan detail":
                            initPenjualan(flag);
                            break;

                        // Retur follows the pengembalian detail flag, the second of the two return
                        // links.
                        case "flag pengembalian detail":
                            initRetur(flag);
                            break;

                        // Visits read the rute customer flag, stamped after getKunjungan and
                        // getRute have both succeeded.
                        case "flag rute customer":
                            initKunjungan(flag);
                            break;

                        // Addresses read the kelurahan flag, the last of the four region tables,
                        // which are fetched in the order provinsi, kabupaten, kecamatan,
                        // kelurahan.
                        case "flag kelurahan":
                            initAlamat(flag);
                            break;

                        // Perizinan is stamped by getAksesCustomer only after getUser has stored
                        // the salesman settings.
                        case "flag perizinan":
                            initPerizinan(flag);
                            break;
                    }
                }
            }
        }.execute();
        // Runs right after the task is queued. It only prepares the builder, which nothing uses
        // until a chain finishes.
        initDialog();
    }

    /**
     * hashDate must hold epoch milliseconds as a decimal string, since Long.valueOf throws
     * NumberFormatException for null or non-numeric text. The Timestamp-to-Date step keeps the
     * same millis, which are formatted in the device's default zone.
     */
    void initPenjualan(Flag flag) {
        Timestamp timestamp = new Timestamp(Long.valueOf(flag.getHashDate()));
        Date date = new Date(timestamp.getTime());
        tvPenjualanDate.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(date));
    }

    /**
     * Same conversion as initPenjualan, used by onViewCreated and by the end of getPiutang for the
     * receivables label.
     */
    void initPiutang(Flag flag) {
        Timestamp timestamp = new Timestamp(Long.valueOf(flag.getHashDate()));
        Date date = new Date(timestamp.getTime());
        tvPiutangDate.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(date));
    }

    /**
     * Same conversion, for the visit label. getRuteCustomer calls it with the rute customer flag.
     */
    void initKunjungan(Flag flag) {
        Timestamp timestamp = new Timestamp(Long.valueOf(flag.getHashDate()));
        Date date = new Date(timestamp.getTime());
        tvKunjunganDate.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(date));
    }

    /**
     * Same conversion, for the return label. getPengembalianDetail calls it after stamping its
     * detail flag.
     */
    void initRetur(Flag flag) {
        Timestamp timestamp = new Timestamp(Long.valueOf(flag.getHashDate()));
        Date date = new Date(timestamp.getTime());
        tvReturDate.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(date));
    }

    /**
     * Same conversion, for the repayment label. It is fed by the pembayaran piutang detail flag.
     */
    void initPelunasan(Flag flag) {
        Timestamp timestamp = new Timestamp(Long.valueOf(flag.getHashDate()));
        Date date = new Date(timestamp.getTime());
        tvPelunasanDate.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(date));
    }

    /**
     * Same conversion, for the customer label. getCustomerGrosir passes it the flag customer row
     * it has just re-stamped.
     */
    void initCustomer(Flag flag) {
        Timestamp timestamp = new Timestamp(Long.valueOf(flag.getHashDate()));
        Date date = new Date(timestamp.getTime());
        tvCustomerDate.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(date));
    }

    /**
     * Same conversion, for the product label. Both getStokSalesman and getInventorySalesman call
     * it, each with its own flag.
     */
    void initProduk(Flag flag) {
        Timestamp timestamp = new Timestamp(Long.valueOf(flag.getHashDate()));
        Date date = new Date(timestamp.getTime());
        tvProdukDate.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(date));
    }

    /**
     * Same conversion, for the address label. getKelurahan calls it at the end of the region
     * chain.
     */
    void initAlamat(Flag flag) {
        Timestamp timestamp = new Timestamp(Long.valueOf(flag.getHashDate()));
        Date date = new Date(timestamp.getTime());
        tvAlamatDate.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(date));
    }

    /**
     * Same conversion, for the permission label. getAksesCustomer calls it after the allowed
     * customers are stored.
     */
    void initPerizinan(Flag flag) {
        Timestamp timestamp = new Timestamp(Long.valueOf(flag.getHashDate()));
        Date date = new Date(timestamp.getTime());
        tvPerizinanDate.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(date));
    }

    /**
     * Builds the reusable notification-style dialog with one OK button that only dismisses it. The
     * real reset sits in the dismiss listener, so a successful chain keeps every button locked
     * until the user closes this dialog.
     */
    void initDialog() {
        builder = new CFAlertDialog.Builder(activity)
                .addButton(
                        "OK", -1, -1,
                        CFAlertDialog.CFAlertActionStyle.POSITIVE,
                        CFAlertDialog.CFAlertActionAlignment.JUSTIFIED,
                        (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                        }
                );
        // Fires whenever the dialog is dismissed, including through the OK button. It stops every
        // progress animation and re-enables all nine buttons, ending the chain's lock.
        builder.onDismissListener(dialogInterface -> {
            revertAll();
            btEnable(true);
        });
    }

    /**
     * Overwrites style, title and message on the shared builder before each show, so one chain's
     * text never carries over to the next completion dialog.
     */
    private void showDialog(String title, String description) {
        builder.setDialogStyle(CFAlertDialog.CFAlertStyle.NOTIFICATION);
        builder.setTitle(title);
        builder.setMessage(description);
        builder.show();
    }

    /**
     * Reverts all nine buttons rather than the active one, because neither the failure paths nor
     * the dialog listener track which chain was running.
     */
    void revertAll() {
        btSynPenjualan.revertAnimation();
        btSynPiutang.revertAnimation();
        btSynKunjungan.revertAnimation();
        btSynRetur.revertAnimation();
        btSynPelunasan.revertAnimation();
        btSynCustomer.revertAnimation();
        btSynProduk.revertAnimation();
        btSynAlamat.revertAnimation();
        btSynPerizinan.revertAnimation();
    }

    /**
     * The boxed Boolean is unboxed by each setEnabled call. Every caller in this class passes a
     * literal true or false.
     */
    void btEnable(Boolean booled) {
        btSynPenjualan.setEnabled(booled);
        btSynPiutang.setEnabled(booled);
        btSynKunjungan.setEnabled(booled);
        btSynRetur.setEnabled(booled);
        btSynPelunasan.setEnabled(booled);
        btSynCustomer.setEnabled(booled);
        btSynProduk.setEnabled(booled);
        btSynAlamat.setEnabled(booled);
        btSynPerizinan.setEnabled(booled);
    }

    @OnClick(R.id.btSynPenjualan)
    public void synPenjualan() {

        // Debounce shared by all buttons. If a click was accepted at 5000 ms, a click at 5800 ms
        // gives 800 < 1000 and returns; one at 6000 ms gives 1000, which is not less, so it
        // proceeds.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Disables all nine buttons, then re-enables only this one before animating it. No other
        // chain can start until a failure branch or the completion dialog resets them.
        btEnable(false);
        btSynPenjualan.setEnabled(true);
        btSynPenjualan.startAnimation();
        // Starts the sales chain: getPenjualan, then getPenjualanDetail, each link starting the
        // next from its final onPostExecute.
        getPenjualan();
    }

    @OnClick(R.id.btSynPiutang)
    public void synPiutang() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        btEnable(false);
        btSynPiutang.setEnabled(true);
        btSynPiutang.startAnimation();
        // Receivables run as a single link. getPiutang stamps its own flag, updates the label and
        // shows the dialog itself.
        getPiutang();
    }

    @OnClick(R.id.btSynKunjungan)
    public void synKunjungan() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        btEnable(false);
        btSynKunjungan.setEnabled(true);
        btSynKunjungan.startAnimation();
        // Visit chain of three requests: getKunjungan, getRute, getRuteCustomer.
        getKunjungan();
    }

    @OnClick(R.id.btSynRetur)
    public void synRetur() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        btEnable(false);
        btSynRetur.setEnabled(true);
        btSynRetur.startAnimation();
        // Return chain: getPengembalian followed by getPengembalianDetail.
        getPengembalian();
    }

    @OnClick(R.id.btSynPelunasan)
    public void synPelunasan() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        btEnable(false);
        btSynPelunasan.setEnabled(true);
        btSynPelunasan.startAnimation();
        // Repayment chain of three requests: getPayment, getPembayaran, getPembayaranDetail. The
        // first two each require at least one local customer that is not an end user.
        getPayment();
    }

    @OnClick(R.id.btSynCustomer)
    public void synCustomer() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        btEnable(false);
        btSynCustomer.setEnabled(true);
        btSynCustomer.startAnimation();
        // Customer chain: getCustomer followed by getCustomerGrosir.
        getCustomer();
    }

    @OnClick(R.id.btSynProduk)
    public void synProduk() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        btEnable(false);
        btSynProduk.setEnabled(true);
        btSynProduk.startAnimation();
        // Longest chain, nine requests: produk, produk branch, condition, pita, ref harga,
        // discount mix, discount mix product, ref plafond, stok salesman. A failure at any link
        // stops the rest, and tables replaced by earlier links stay replaced.
        getProduk();
    }

    @OnClick(R.id.btSynAlamat)
    public void synAlamat() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        btEnable(false);
        btSynAlamat.setEnabled(true);
        btSynAlamat.startAnimation();
        // Address chain over four region levels, from getProvinsi down to getKelurahan.
        getProvinsi();
    }

    @OnClick(R.id.btSynPerizinan)
    public void setBtSynPerizinan() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        btEnable(false);
        btSynPerizinan.setEnabled(true);
        btSynPerizinan.startAnimation();
        // Permission chain: getUser copies the salesman profile into Preferences, then
        // getAksesCustomer adds the allowed customers.
        getUser();
    }

    /**
     * First sales link. It reads local customer ids, excluding end users, in the background. If
     * there are none, no request is sent and the user sees the no-data toast.
     */
    void getPenjualan() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Reassigns the shared idCustomers list. getPiutang, getPayment and getPembayaran
                // do the same, and the button lock keeps only one chain running at a time.
                idCustomers = RoomDB.getAppDatabase(activity).customerDAO().getAllIdWithoutEndUser();
                if (idCustomers.size() > 0) {
                    Gson gson = new Gson();
                    jsonIdCustomers = gson.toJson(idCustomers);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                // The size check is repeated on the main thread to choose between sending the
                // request and ending with a toast and a full reset.
                if (idCustomers.size() > 0) {
                    // On Android, Retrofit delivers onResponse and onFailure on the main thread.
                    // That is why the database work inside them is pushed back onto an AsyncTask.
                    mApiService.getPenjualan(Preferences.getSalesmanId(activity)).enqueue(new Callback<PenjualanResponse>() {
                        @Override
                        public void onResponse(Call<PenjualanResponse> call, Response<PenjualanResponse> response) {
                            // isSuccessful is true only for HTTP 2xx codes. Other statuses take
                            // the else branch, while transport errors such as no connection go to
                            // onFailure.
                            if (response.isSuccessful()) {
                                new AsyncTask<Void, Void, Void>() {
                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        // Both steps run on the same background thread: rows
                                        // chosen by deleteSent are removed before the server's
                                        // list is inserted, so the table ends up holding the fresh
                                        // server rows plus whatever deleteSent kept.
                                        RoomDB.getAppDatabase(DataCenterFragment.this.activity).penjualanDAO().deleteSent();
                                        RoomDB.getAppDatabase(DataCenterFragment.this.activity).penjualanDAO().insertAll(response.body().getPenjualan());
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void unused) {
                                        super.onPostExecute(unused);
                                        // Flag stamping starts only after the insert task has
                                        // finished, so the stamped time is never earlier than the
                                        // data it marks.
                                        new AsyncTask<Void, Void, Void>() {
                                            @Override
                                            protected Void doInBackground(Void... voids) {
                                                // The named flag row must already exist, since get's
                                                // result is dereferenced directly. new
                                                // Timestamp(ms).getTime() returns the same ms, so
                                                // hashDate becomes the current epoch millis as a
                                                // decimal string.
                                                Flag flag = RoomDB.getAppDatabase(activity).flagDAO().get("flag penjualan");
                                                flag.setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                                RoomDB.getAppDatabase(activity).flagDAO().update(flag);
                                                return null;
                                            }

                                            @Override
                                            protected void onPostExecute(Void unused) {
                                                super.onPostExecute(unused);
                                                // No label or dialog yet. The Penjualan label
                                                // changes only when the detail link succeeds.
                                                getPenjualanDetail();
                                            }
                                        }.execute();
                                    }
                                }.execute();

                            } else {
                                // Failure branches reset the buttons directly because no dialog is
                                // shown on these paths to do it.
                                Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                                btEnable(true);
                                revertAll();
                            }
                        }

                        @Override
                        public void onFailure(Call<PenjualanResponse> call, Throwable t) {
                            // Network-level failure. Tables already replaced by this chain's
                            // earlier links are left as they are.
                            Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                            btEnable(true);
                            revertAll();
                        }
                    });
                } else {
                    // Empty local customer list, so the request is never sent.
                    Toast.makeText(DataCenterFragment.this.activity, "Data tidak tersedia, tidak dapat menemukan data penjualan", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }
        }.execute();
    }

    /**
     * Second sales link. It requires at least one local penjualan id, and that count includes the
     * rows getPenjualan has just inserted. The request itself carries only the salesman id.
     */
    void getPenjualanDetail() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Runs only after getPenjualan's insert and flag update have completed, because
                // this method is called from that link's last onPostExecute.
                idPenjualans = RoomDB.getAppDatabase(activity).penjualanDAO().getAllId();
                if (idPenjualans.size() > 0) {
                    Gson gson = new Gson();
                    jsonIdPenjualan = gson.toJson(idPenjualans);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                if (idPenjualans.size() > 0) {
                    mApiService.getPenjualanDetail(Preferences.getSalesmanId(activity)).enqueue(new Callback<PenjualanDetailResponse>() {
                        @Override
                        public void onResponse(Call<PenjualanDetailResponse> call, Response<PenjualanDetailResponse> response) {
                            if (response.isSuccessful()) {
                                new AsyncTask<Void, Void, Void>() {
                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        // Detail rows follow the same pattern as their header
                                        // table: rows chosen by deleteSent are removed, then the
                                        // server's rows are inserted.
                                        RoomDB.getAppDatabase(DataCenterFragment.this.activity).penjualanDetailDAO().deleteSent();
                                        RoomDB.getAppDatabase(DataCenterFragment.this.activity).penjualanDetailDAO().insertAll(response.body().getPenjualanDetail());
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void unused) {
                                        super.onPostExecute(unused);
                                        // The one-element array lets the background step hand the
                                        // stamped flag to onPostExecute, since an anonymous class
                                        // can only capture effectively final locals.
                                        final Flag[] f = new Flag[1];
                                        new AsyncTask<Void, Void, Void>() {
                                            @Override
                                            protected Void doInBackground(Void... voids) {
                                                f[0] = RoomDB.getAppDatabase(activity).flagDAO().get("flag penjualan detail");
                                                f[0].setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                                RoomDB.getAppDatabase(activity).flagDAO().update(f[0]);
                                                return null;
                                            }

                                            @Override
                                            protected void onPostExecute(Void unused) {
                                                super.onPostExecute(unused);
                                                // The label uses the same flag object written above,
                                                // so it shows exactly the millis stored in the
                                                // table.
                                                initPenjualan(f[0]);
                                                showDialog("Sinkronisasi selesai", "Data Penjualan berhasil dimuat ke penyimpanan lokal.");
                                            }
                                        }.execute();
                                    }
                                }.execute();

                            } else {
                                Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                                btEnable(true);
                                revertAll();
                            }
                        }

                        @Override
                        public void onFailure(Call<PenjualanDetailResponse> call, Throwable t) {
                            // Prints the failure message to standard output before the usual toast
                            // and reset.
                            System.out.println("#####" + t.getMessage());
                            Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                            btEnable(true);
                            revertAll();
                        }
                    });
                } else {
                    // Reached when the local penjualan table is empty after the previous link, for
                    // example when the server returned no sales and the table held none.
                    Toast.makeText(DataCenterFragment.this.activity, "Data tidak tersedia, tidak dapat menemukan data penjualan", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }
        }.execute();
    }

    /**
     * Receivables link, guarded by the same non-empty customer check as sales. The request sends
     * the salesman id and dateNow, the midnight string built in onCreate.
     */
    void getPiutang() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                idCustomers = RoomDB.getAppDatabase(activity).customerDAO().getAllIdWithoutEndUser();
                if (idCustomers.size() > 0) {
                    Gson gson = new Gson();
                    jsonIdCustomers = gson.toJson(idCustomers);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                if (idCustomers.size() > 0) {
                    mApiService.getPiutang(Preferences.getSalesmanId(activity), dateNow).enqueue(new Callback<PiutangResponse>() {
                        @Override
                        public void onResponse(Call<PiutangResponse> call, Response<PiutangResponse> response) {
                            if (response.isSuccessful()) {
                                new AsyncTask<Void, Void, Void>() {
                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        // Clears the rows chosen by deleteSent before inserting
                                        // the server's receivables.
                                        RoomDB.getAppDatabase(DataCenterFragment.this.activity).piutangDAO().deleteSent();
                                        RoomDB.getAppDatabase(DataCenterFragment.this.activity).piutangDAO().insertAll(response.body().getPiutang());
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void unused) {
                                        super.onPostExecute(unused);
                                        final Flag[] f = new Flag[1];
                                        new AsyncTask<Void, Void, Void>() {
                                            @Override
                                            protected Void doInBackground(Void... voids) {
                                                // Stamps flag piutang, the name onViewCreated
                                                // matches for the receivables label.
                                                f[0] = RoomDB.getAppDatabase(activity).flagDAO().get("flag piutang");
                                                f[0].setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                                RoomDB.getAppDatabase(activity).flagDAO().update(f[0]);
                                                return null;
                                            }

                                            @Override
                                            protected void onPostExecute(Void unused) {
                                                super.onPostExecute(unused);
                                                initPiutang(f[0]);
                                                // Ends the chain. The buttons stay locked until this
                                                // dialog is dismissed.
                                                showDialog("Sinkronisasi selesai", "Data Piutang berhasil dimuat ke penyimpanan lokal.");
                                            }
                                        }.execute();
                                    }
                                }.execute();
                            } else {
                                Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                                btEnable(true);
                                revertAll();
                            }
                        }

                        @Override
                        public void onFailure(Call<PiutangResponse> call, Throwable t) {
                            // A transport failure leaves the local receivables untouched, because
                            // nothing is deleted before a response arrives.
                            Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                            btEnable(true);
                            revertAll();
                        }
                    });
                } else {
                    Toast.makeText(DataCenterFragment.this.activity, "Data tidak tersedia, tidak dapat menemukan data piutang", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }
        }.execute();
    }

    /**
     * First visit link. It has no local precondition: it asks for the salesman's visits with
     * dateNow and replaces the rows chosen by deleteSent.
     */
    void getKunjungan() {
        mApiService.getKunjunganToday(Preferences.getSalesmanId(activity), dateNow).enqueue(new Callback<KunjunganResponse>() {
            @Override
            public void onResponse(Call<KunjunganResponse> call, Response<KunjunganResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // Runs in the background because onResponse is on the main thread and
                            // Room rejects main-thread writes by default.
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).kunjunganDAO().deleteSent();
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).kunjunganDAO().insertAll(response.body().getKunjungan());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            final Flag[] f = new Flag[1];
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    // flag kunjungan is not among the names onViewCreated matches;
                                    // the visit label follows the rute customer flag instead.
                                    f[0] = RoomDB.getAppDatabase(activity).flagDAO().get("flag kunjungan");
                                    f[0].setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                    RoomDB.getAppDatabase(activity).flagDAO().update(f[0]);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    // Routes are requested only after the visit rows and their
                                    // flag are stored.
                                    getRute();
                                }
                            }.execute();
                        }
                    }.execute();
                } else {
                    Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }

            @Override
            public void onFailure(Call<KunjunganResponse> call, Throwable t) {
                Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                btEnable(true);
                revertAll();
            }
        });
    }

    /**
     * Second visit link. Routes are replaced entirely with deleteAll, unlike the visit rows, so
     * every local route row is dropped before the server's list is stored.
     */
    void getRute() {
        mApiService.getRute(Preferences.getSalesmanId(activity)).enqueue(new Callback<RuteResponse>() {
            @Override
            public void onResponse(Call<RuteResponse> call, Response<RuteResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).ruteDAO().deleteAll();
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).ruteDAO().insertAll(response.body().getRute());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    // Stamps flag rute, which no label reads, before moving on to
                                    // route customers.
                                    Flag flag = RoomDB.getAppDatabase(activity).flagDAO().get("flag rute");
                                    flag.setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                    RoomDB.getAppDatabase(activity).flagDAO().update(flag);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    getRuteCustomer();
                                }
                            }.execute();
                        }
                    }.execute();

                } else {
                    Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }

            @Override
            public void onFailure(Call<RuteResponse> call, Throwable t) {
                Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                btEnable(true);
                revertAll();
            }
        });
    }

    /**
     * Last visit link. It replaces all route-customer rows, stamps the rute customer flag and
     * shows the completion dialog that releases the buttons.
     */
    void getRuteCustomer() {
        mApiService.getRuteCustomer(Preferences.getSalesmanId(activity)).enqueue(new Callback<RuteCustomerResponse>() {
            @Override
            public void onResponse(Call<RuteCustomerResponse> call, Response<RuteCustomerResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // deleteAll precedes insertAll on the same thread, so the table holds
                            // exactly the server's list afterwards.
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).ruteCustomerDAO().deleteAll();
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).ruteCustomerDAO().insertAll(response.body().getRuteCustomer());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            final Flag[] f = new Flag[1];
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    f[0] = RoomDB.getAppDatabase(activity).flagDAO().get("flag rute customer");
                                    f[0].setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                    RoomDB.getAppDatabase(activity).flagDAO().update(f[0]);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    // The visit label comes from this flag, the last one the visit
                                    // chain writes.
                                    initKunjungan(f[0]);
                                    showDialog("Sinkronisasi selesai", "Data Kunjungan & Rute berhasil dimuat ke penyimpanan lokal.");
                                }
                            }.execute();
                        }
                    }.execute();
                } else {
                    Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }

            @Override
            public void onFailure(Call<RuteCustomerResponse> call, Throwable t) {
                Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                btEnable(true);
                revertAll();
            }
        });
    }

    /**
     * First return link. Unlike its detail link, it sends the current date and time as yyyy-MM-dd
     * HH:mm:ss rather than dateNow's midnight, so the two requests carry different time parts.
     */
    void getPengembalian() {
        mApiService.getPengembalianToday(Preferences.getSalesmanId(activity), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())).enqueue(new Callback<PengembalianResponse>() {
            @Override
            public void onResponse(Call<PengembalianResponse> call, Response<PengembalianResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // Rows chosen by deleteSent are removed before the server's returns
                            // are inserted.
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).pengembalianDAO().deleteSent();
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).pengembalianDAO().insertAll(response.body().getPengembalian());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    // flag pengembalian is not read by onViewCreated; the Retur
                                    // label follows the detail flag.
                                    Flag flag = RoomDB.getAppDatabase(activity).flagDAO().get("flag pengembalian");
                                    flag.setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                    RoomDB.getAppDatabase(activity).flagDAO().update(flag);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    // Detail rows are fetched only after the header rows and their
                                    // flag are stored.
                                    getPengembalianDetail();
                                }
                            }.execute();
                        }
                    }.execute();
                } else {
                    Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }

            @Override
            public void onFailure(Call<PengembalianResponse> call, Throwable t) {
                Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                btEnable(true);
                revertAll();
            }
        });
    }

    /**
     * Second return link, sent with the salesman id and dateNow. It ends the chain with the Retur
     * label and dialog.
     */
    void getPengembalianDetail() {
        mApiService.getPengembalianDetailToday(Preferences.getSalesmanId(activity), dateNow).enqueue(new Callback<PengembalianDetailResponse>() {
            @Override
            public void onResponse(Call<PengembalianDetailResponse> call, Response<PengembalianDetailResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // Replaces the detail rows chosen by deleteSent, using the same
                            // pattern as the header table.
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).pengembalianDetailDAO().deleteSent();
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).pengembalianDetailDAO().insertAll(response.body().getPengembalianDetail());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            final Flag[] f = new Flag[1];
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    f[0] = RoomDB.getAppDatabase(activity).flagDAO().get("flag pengembalian detail");
                                    f[0].setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                    RoomDB.getAppDatabase(activity).flagDAO().update(f[0]);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    // Both the label and the table now hold the same detail flag
                                    // time.
                                    initRetur(f[0]);
                                    showDialog("Sinkronisasi selesai", "Data Retur berhasil dimuat ke penyimpanan lokal.");
                                }
                            }.execute();
                        }
                    }.execute();

                } else {
                    Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }

            @Override
            public void onFailure(Call<PengembalianDetailResponse> call, Throwable t) {
                Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                btEnable(true);
                revertAll();
            }
        });
    }

    /**
     * First repayment link. Like sales, it needs a non-empty local customer list, then fetches
     * payments by salesman id and replaces the rows chosen by deleteSent.
     */
    void getPayment() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                idCustomers = RoomDB.getAppDatabase(activity).customerDAO().getAllIdWithoutEndUser();
                if (idCustomers.size() > 0) {
                    Gson gson = new Gson();
                    jsonIdCustomers = gson.toJson(idCustomers);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                if (idCustomers.size() > 0) {
                    mApiService.getPayment(Preferences.getSalesmanId(activity)).enqueue(new Callback<PaymentResponse>() {
                        @Override
                        public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                            if (response.isSuccessful()) {
                                new AsyncTask<Void, Void, Void>() {
                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        // Background delete-then-insert, so the main thread never
                                        // touches the database.
                                        RoomDB.getAppDatabase(DataCenterFragment.this.activity).paymentDAO().deleteSent();
                                        RoomDB.getAppDatabase(DataCenterFragment.this.activity).paymentDAO().insertAll(response.body().getPayment());
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void unused) {
                                        super.onPostExecute(unused);
                                        new AsyncTask<Void, Void, Void>() {
                                            @Override
                                            protected Void doInBackground(Void... voids) {
                                                // Stamps flag payment, which no label reads, before
                                                // the second repayment link starts.
                                                Flag flag = RoomDB.getAppDatabase(activity).flagDAO().get("flag payment");
                                                flag.setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                                RoomDB.getAppDatabase(activity).flagDAO().update(flag);
                                                return null;
                                            }

                                            @Override
                                            protected void onPostExecute(Void unused) {
                                                super.onPostExecute(unused);
                                                // The next link re-checks local customers before its
                                                // own request.
                                                getPembayaran();
                                            }
                                        }.execute();
                                    }
                                }.execute();

                            } else {
                                Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                                btEnable(true);
                                revertAll();
                            }
                        }

                        @Override
                        public void onFailure(Call<PaymentResponse> call, Throwable t) {
                            Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                            btEnable(true);
                            revertAll();
                        }
                    });
                } else {
                    Toast.makeText(DataCenterFragment.this.activity, "Data tidak tersedia, tidak dapat menemukan data penjualan", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }
        }.execute();
    }

    /**
     * Second repayment link. It reads the customer ids again before sending the salesman id and
     * dateNow, so this chain runs the customer check twice. An empty list stops it here with its
     * own toast.
     */
    void getPembayaran() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                idCustomers = RoomDB.getAppDatabase(activity).customerDAO().getAllIdWithoutEndUser();
                if (idCustomers.size() > 0) {
                    Gson gson = new Gson();
                    jsonIdCustomers = gson.toJson(idCustomers);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                if (idCustomers.size() > 0) {
                    mApiService.getPembayaran(Preferences.getSalesmanId(activity), dateNow).enqueue(new Callback<PembayaranPiutangResponse>() {
                        @Override
                        public void onResponse(Call<PembayaranPiutangResponse> call, Response<PembayaranPiutangResponse> response) {
                            if (response.isSuccessful()) {
                                new AsyncTask<Void, Void, Void>() {
                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        // Replaces the rows chosen by deleteSent with the server's
                                        // pembayaran piutang list. getPembayaranDetail then reads
                                        // ids from this table.
                                        RoomDB.getAppDatabase(DataCenterFragment.this.activity).pembayaranPiutangDAO().deleteSent();
                                        RoomDB.getAppDatabase(DataCenterFragment.this.activity).pembayaranPiutangDAO().insertAll(response.body().getPembayaranPiutang());
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void unused) {
                                        super.onPostExecute(unused);
                                        final Flag[] f = new Flag[1];
                                        new AsyncTask<Void, Void, Void>() {
                                            @Override
                                            protected Void doInBackground(Void... voids) {
                                                // Stamps flag pembayaran piutang before the detail
                                                // link builds its id list.
                                                f[0] = RoomDB.getAppDatabase(activity).flagDAO().get("flag pembayaran piutang");
                                                f[0].setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                                RoomDB.getAppDatabase(activity).flagDAO().update(f[0]);
                                                return null;
                                            }

                                            @Override
                                            protected void onPostExecute(Void unused) {
                                                super.onPostExecute(unused);
                                                // Continues only after the insert above has
                                                // completed, so the next link's id read includes the
                                                // new rows.
                                                getPembayaranDetail();
                                            }
                                        }.execute();
                                    }
                                }.execute();

                            } else {
                                Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                                btEnable(true);
                                revertAll();
                            }
                        }

                        @Override
                        public void onFailure(Call<PembayaranPiutangResponse> call, Throwable t) {
                            Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                            btEnable(true);
                            revertAll();
                        }
                    });
                } else {
                    Toast.makeText(DataCenterFragment.this.activity, "Data tidak tersedia, tidak dapat menemukan data pelunasan", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }
        }.execute();
    }

    /**
     * Third repayment link, and the only request in this class built from local ids. Every local
     * pembayaran id is serialized to JSON and sent, so details come back for all rows the table
     * holds, including those just stored.
     */
    void getPembayaranDetail() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Reads ids after getPembayaran's insert has finished, because this method is
                // called only from that link's final onPostExecute.
                idPembayarans = RoomDB.getAppDatabase(activity).pembayaranPiutangDAO().getAllId();
                if (idPembayarans.size() > 0) {
                    Gson gson = new Gson();
                    jsonIdPembayaran = gson.toJson(idPembayarans);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                if (idPembayarans.size() > 0) {
                    // idPembayarans is non-empty on this branch, so jsonIdPembayaran was rewritten
                    // in this run's doInBackground and does not carry a stale list.
                    mApiService.getPembayaranDetail(jsonIdPembayaran).enqueue(new Callback<PembayaranPiutangDetailResponse>() {
                        @Override
                        public void onResponse(Call<PembayaranPiutangDetailResponse> call, Response<PembayaranPiutangDetailResponse> response) {
                            if (response.isSuccessful()) {
                                new AsyncTask<Void, Void, Void>() {
                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        // Rows chosen by deleteSent are removed before the
                                        // returned details are inserted.
                                        RoomDB.getAppDatabase(DataCenterFragment.this.activity).pembayaranPiutangDetailDAO().deleteSent();
                                        RoomDB.getAppDatabase(DataCenterFragment.this.activity).pembayaranPiutangDetailDAO().insertAll(response.body().getPembayaranPiutangDetail());
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void unused) {
                                        super.onPostExecute(unused);
                                        final Flag[] f = new Flag[1];
                                        new AsyncTask<Void, Void, Void>() {
                                            @Override
                                            protected Void doInBackground(Void... voids) {
                                                // Stamps the detail flag that onViewCreated maps to
                                                // the Pelunasan label.
                                                f[0] = RoomDB.getAppDatabase(activity).flagDAO().get("flag pembayaran piutang detail");
                                                f[0].setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                                RoomDB.getAppDatabase(activity).flagDAO().update(f[0]);
                                                return null;
                                            }

                                            @Override
                                            protected void onPostExecute(Void unused) {
                                                super.onPostExecute(unused);
                                                initPelunasan(f[0]);
                                                showDialog("Sinkronisasi selesai", "Data Pelunasan berhasil dimuat ke penyimpanan lokal.");
                                            }
                                        }.execute();
                                    }
                                }.execute();

                            } else {
                                Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                                btEnable(true);
                                revertAll();
                            }
                        }

                        @Override
                        public void onFailure(Call<PembayaranPiutangDetailResponse> call, Throwable t) {
                            // Prints the failure message to standard output before the usual toast
                            // and reset.
                            System.out.println("#####" + t.getMessage());
                            Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                            btEnable(true);
                            revertAll();
                        }
                    });
                } else {
                    // Reached when the pembayaran table has no rows, even after the previous
                    // link's insert.
                    Toast.makeText(DataCenterFragment.this.activity, "Data tidak tersedia, tidak dapat menemukan data penjualan", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }
        }.execute();
    }

    /**
     * First customer link. It sends the literals 1000000 and 1 with the salesman id, then replaces
     * the rows chosen by deleteSent with the server's customers.
     */
    void getCustomer() {
        mApiService.getCustomer(1000000, 1, Preferences.getSalesmanId(activity)).enqueue(new Callback<CustomerResponse>() {
            @Override
            public void onResponse(Call<CustomerResponse> call, Response<CustomerResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // Customers are cleared with deleteSent, while wholesalers in the next
                            // link use deleteAll.
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).customerDAO().deleteSent();
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).customerDAO().insertAll(response.body().getCustomer());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            final Flag[] f = new Flag[1];
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    // Stamps flag customer here, and getCustomerGrosir stamps it
                                    // again when it finishes.
                                    f[0] = RoomDB.getAppDatabase(activity).flagDAO().get("flag customer");
                                    f[0].setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                    RoomDB.getAppDatabase(activity).flagDAO().update(f[0]);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    // Wholesalers are fetched only after the customer rows and
                                    // flag are stored.
                                    getCustomerGrosir();
                                }
                            }.execute();
                        }
                    }.execute();
                } else {
                    Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }

            @Override
            public void onFailure(Call<CustomerResponse> call, Throwable t) {
                Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                btEnable(true);
                revertAll();
            }
        });
    }

    /**
     * Second customer link, keyed by the branch id from Preferences, which getUser also writes. It
     * empties the wholesaler table, adds one fixed entry and then the fetched list.
     */
    void getCustomerGrosir() {
        mApiService.getCustomerGrosir(Preferences.getBranchId(activity)).enqueue(new Callback<CustomerGrosirResponse>() {
            @Override
            public void onResponse(Call<CustomerGrosirResponse> call, Response<CustomerGrosirResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // The list is taken from the response before deleteAll, and the fixed
                            // entry is inserted after it, so deleteAll does not remove that entry.
                            List<CustomerGrosir> customerGrosirs = response.body().getCustomerGrosirs();
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).customerGrosirDAO().deleteAll();
                            // Fixed "other wholesaler" entry stored alongside the fetched list
                            RoomDB.getAppDatabase(C.activity).customerGrosirDAO().insert(
                                    new CustomerGrosir(
                                            0l,
                                            0,
                                            " Grosir Lainnya",
                                            "","",
                                            "",
                                            -1,
                                            "",
                                            "",
                                            "",
                                            1,
                                            1,
                                            "2020-04-22 09:27:31.828",
                                            "2020-04-22 09:27:31.828",
                                            0.0,
                                            0.0,
                                            "0",
                                            "",
                                            "",
                                            0.0,
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            1,
                                            "",
                                            1,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null
                                    )
                            );
                            // The guard avoids get(0) on an empty list, which would throw
                            // IndexOutOfBoundsException. The printed name only goes to standard
                            // output.
                            if (!customerGrosirs.isEmpty()) {
                                System.out.println(response.body().getCustomerGrosirs().get(0).getName());
                            }
                            // An empty response still leaves the table holding the fixed entry.
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).customerGrosirDAO().insertAll(customerGrosirs);
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            final Flag[] f = new Flag[1];
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    // Re-stamps flag customer so the label reflects the completion
                                    // of both customer links.
                                    f[0] = RoomDB.getAppDatabase(activity).flagDAO().get("flag customer");
                                    f[0].setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                    RoomDB.getAppDatabase(activity).flagDAO().update(f[0]);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    initCustomer(f[0]);
                                    showDialog("Sinkronisasi selesai", "Data Customer berhasil dimuat ke penyimpanan lokal.");
                                }
                            }.execute();
                        }
                    }.execute();
                } else {
                    Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }

            @Override
            public void onFailure(Call<CustomerGrosirResponse> call, Throwable t) {
                // Prints the failure message before the usual network toast.
                System.out.println(t.getMessage());
                Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                btEnable(true);
                revertAll();
            }
        });
    }

    /**
     * Second product link, sent with the branch and salesman ids. It replaces the whole produk
     * branch table and stamps flag produk sr before moving on to conditions.
     */
    void getProdukBranch() {
        mApiService.getProdukBranch(Preferences.getBranchId(activity), Preferences.getSalesmanId(activity)).enqueue(new Callback<ProdukSRResponse>() {
            @Override
            public void onResponse(Call<ProdukSRResponse> call, Response<ProdukSRResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // deleteAll then insertAll, so produk branch rows missing from the
                            // response disappear locally.
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).produkBranchDAO().deleteAll();
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).produkBranchDAO().insertAll(response.body().getProdukBranch());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    Flag flag = RoomDB.getAppDatabase(activity).flagDAO().get("flag produk sr");
                                    flag.setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                    RoomDB.getAppDatabase(activity).flagDAO().update(flag);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    // Continues to conditions only after the flag is stored.
                                    getCondition();
                                }
                            }.execute();
                        }
                    }.execute();
                } else {
                    Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }

            @Override
            public void onFailure(Call<ProdukSRResponse> call, Throwable t) {
                Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                btEnable(true);
                revertAll();
            }
        });
    }

    /**
     * Third product link. It takes no arguments, replaces the condition table and continues to
     * getPita.
     */
    void getCondition() {
        mApiService.getCondition().enqueue(new Callback<ConditionResponse>() {
            @Override
            public void onResponse(Call<ConditionResponse> call, Response<ConditionResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // Same full replace as the other reference tables: delete everything,
                            // then insert the response.
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).conditionDAO().deleteAll();
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).conditionDAO().insertAll(response.body().getCondition());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    Flag flag = RoomDB.getAppDatabase(activity).flagDAO().get("flag condition");
                                    flag.setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                    RoomDB.getAppDatabase(activity).flagDAO().update(flag);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    getPita();
                                }
                            }.execute();
                        }
                    }.execute();
                } else {
                    Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }

            @Override
            public void onFailure(Call<ConditionResponse> call, Throwable t) {
                Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                btEnable(true);
                revertAll();
            }
        });
    }

    /**
     * Fourth product link, also without arguments. It replaces the pita table, stamps flag pita
     * and continues to reference prices.
     */
    void getPita() {
        mApiService.getPita().enqueue(new Callback<PitaResponse>() {
            @Override
            public void onResponse(Call<PitaResponse> call, Response<PitaResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).pitaDAO().deleteAll();
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).pitaDAO().insertAll(response.body().getPita());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    Flag flag = RoomDB.getAppDatabase(activity).flagDAO().get("flag pita");
                                    flag.setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                    RoomDB.getAppDatabase(activity).flagDAO().update(flag);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    // Reference prices come next; that request reads the salesman
                                    // type from Preferences.
                                    getRefHarga();
                                }
                            }.execute();
                        }
                    }.execute();
                } else {
                    Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }

            @Override
            public void onFailure(Call<PitaResponse> call, Throwable t) {
                Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                btEnable(true);
                revertAll();
            }
        });
    }

    /**
     * First product link. It fetches the product list without arguments and replaces it with
     * deleteAll, so products missing from the response disappear locally.
     */
    void getProduk() {
        mApiService.getProduk().enqueue(new Callback<ProdukResponse>() {
            @Override
            public void onResponse(Call<ProdukResponse> call, Response<ProdukResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).produkDAO().deleteAll();
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).produkDAO().insertAll(response.body().getProduk());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    // Stamps flag produk; onViewCreated does not map it, because
                                    // the Produk label follows stok salesman.
                                    Flag flag = RoomDB.getAppDatabase(activity).flagDAO().get("flag produk");
                                    flag.setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                    RoomDB.getAppDatabase(activity).flagDAO().update(flag);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    // The next link is keyed by branch and salesman, unlike this
                                    // one.
                                    getProdukBranch();

                                }
                            }.execute();
                        }
                    }.execute();
                } else {
                    Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }

            @Override
            public void onFailure(Call<ProdukResponse> call, Throwable t) {
                Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                btEnable(true);
                revertAll();
            }
        });
    }

    /**
     * Sixth product link, reached from getRefHarga. It replaces the discount mixes for the branch
     * and hands off to the mix-product link.
     */
    void getDiscountMix() {
        mApiService.getDiscountMix(Preferences.getBranchId(activity)).enqueue(new Callback<DiscountMixResponse>() {
            @Override
            public void onResponse(Call<DiscountMixResponse> call, Response<DiscountMixResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // Full replace of the discount mix table on the background thread.
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).discountMixDAO().deleteAll();
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).discountMixDAO().insertAll(response.body().getDiscountMix());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    Flag flag = RoomDB.getAppDatabase(activity).flagDAO().get("flag discount mix");
                                    flag.setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                    RoomDB.getAppDatabase(activity).flagDAO().update(flag);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    getDiscountMixProduct();
                                }
                            }.execute();
                        }
                    }.execute();
                } else {
                    Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }

            @Override
            public void onFailure(Call<DiscountMixResponse> call, Throwable t) {
                Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                btEnable(true);
                revertAll();
            }
        });
    }

    /**
     * Seventh product link: branch-keyed products of discount mixes, then ref plafond.
     */
    void getDiscountMixProduct() {
        mApiService.getDiscountMixProduct(Preferences.getBranchId(activity)).enqueue(new Callback<DiscountMixProductResponse>() {
            @Override
            public void onResponse(Call<DiscountMixProductResponse> call, Response<DiscountMixProductResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).discountMixProductDAO().deleteAll();
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).discountMixProductDAO().insertAll(response.body().getDiscountMixProduct());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    Flag flag = RoomDB.getAppDatabase(activity).flagDAO().get("flag discount mix product");
                                    flag.setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                    RoomDB.getAppDatabase(activity).flagDAO().update(flag);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    // Ref plafond follows only after this flag is stored.
                                    getRefPlafond();

                                }
                            }.execute();
                        }
                    }.execute();
                } else {
                    Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }

            @Override
            public void onFailure(Call<DiscountMixProductResponse> call, Throwable t) {
                Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                btEnable(true);
                revertAll();
            }
        });
    }

    /**
     * Eighth product link: branch-keyed ref plafond rows, then the salesman's stock, which closes
     * the chain.
     */
    void getRefPlafond() {
        mApiService.getRefPlafond(Preferences.getBranchId(activity)).enqueue(new Callback<RefPlafondResponse>() {
            @Override
            public void onResponse(Call<RefPlafondResponse> call, Response<RefPlafondResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // Full replace; the response's getRefPlafonds list becomes the whole
                            // table.
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).refPlafondDAO().deleteAll();
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).refPlafondDAO().insertAll(response.body().getRefPlafonds());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    Flag flag = RoomDB.getAppDatabase(activity).flagDAO().get("flag ref plafond");
                                    flag.setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                    RoomDB.getAppDatabase(activity).flagDAO().update(flag);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    getStokSalesman();
                                }
                            }.execute();
                        }
                    }.execute();
                } else {
                    Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }

            @Override
            public void onFailure(Call<RefPlafondResponse> call, Throwable t) {
                Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                btEnable(true);
                revertAll();
            }
        });
    }

    /**
     * Fifth product link. It sends the branch id, salesman type and salesman id, all read from
     * Preferences. The type and branch are among the values getUser stores, so a permission sync
     * changes what this request sends.
     */
    void getRefHarga() {
        mApiService.getRefHarga(Preferences.getBranchId(activity), Preferences.getSalesmanTipe(activity), Preferences.getSalesmanId(activity)).enqueue(new Callback<RefHargaResponse>() {
            @Override
            public void onResponse(Call<RefHargaResponse> call, Response<RefHargaResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // Full replace of the reference price table.
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).refHargaDAO().deleteAll();
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).refHargaDAO().insertAll(response.body().getRefHarga());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    Flag flag = RoomDB.getAppDatabase(activity).flagDAO().get("flag ref harga");
                                    flag.setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                    RoomDB.getAppDatabase(activity).flagDAO().update(flag);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    // Continues with discount mixes; this is how the chain reaches
                                    // getDiscountMix.
                                    getDiscountMix();
                                }
                            }.execute();
                        }
                    }.execute();
                } else {
                    Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }

            @Override
            public void onFailure(Call<RefHargaResponse> call, Throwable t) {
                Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                btEnable(true);
                revertAll();
            }
        });
    }

    /**
     * Final product link. It sends the salesman id with the literal 0, replaces the stock table,
     * stamps flag stok salesman and shows the Produk completion dialog.
     */
    void getStokSalesman() {
        mApiService.getSalesmanStok(Preferences.getSalesmanId(activity), 0).enqueue(new Callback<StokSalesmanResponse>() {
            @Override
            public void onResponse(Call<StokSalesmanResponse> call, Response<StokSalesmanResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // Full replace of the salesman stock table.
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).stokSalesmanDAO().deleteAll();
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).stokSalesmanDAO().insertAll(response.body().getStokSalesman());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            final Flag[] f = new Flag[1];
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    f[0] = RoomDB.getAppDatabase(activity).flagDAO().get("flag stok salesman");
                                    f[0].setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                    RoomDB.getAppDatabase(activity).flagDAO().update(f[0]);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    // The Produk label is driven by this flag, matching the
                                    // mapping in onViewCreated.
                                    initProduk(f[0]);
                                    showDialog("Sinkronisasi selesai", "Data Produk berhasil dimuat ke penyimpanan lokal.");
                                }
                            }.execute();
                        }
                    }.execute();
                } else {
                    Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }

            @Override
            public void onFailure(Call<StokSalesmanResponse> call, Throwable t) {
                Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                btEnable(true);
                revertAll();
            }
        });
    }

    /**
     * Branch-keyed inventory SR link. It replaces its table, stamps flag inventory SR and
     * continues to getInventorySalesman.
     */
    void getInventorySR() {
        mApiService.getInventorySr(Preferences.getBranchId(activity)).enqueue(new Callback<InventorySrResponse>() {
            @Override
            public void onResponse(Call<InventorySrResponse> call, Response<InventorySrResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // Full replace of the inventory SR table.
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).inventorySrDAO().deleteAll();
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).inventorySrDAO().insertAll(response.body().getInventorySr());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    Flag flag = RoomDB.getAppDatabase(activity).flagDAO().get("flag inventory SR");
                                    flag.setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                    RoomDB.getAppDatabase(activity).flagDAO().update(flag);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    getInventorySalesman();
                                }
                            }.execute();
                        }
                    }.execute();
                } else {
                    Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }

            @Override
            public void onFailure(Call<InventorySrResponse> call, Throwable t) {
                Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                btEnable(true);
                revertAll();
            }
        });
    }

    /**
     * Salesman-keyed inventory link. On success it updates the Produk label from the inventory
     * salesman flag and shows the Produk dialog.
     */
    void getInventorySalesman() {
        mApiService.getInventorySalesman(Preferences.getSalesmanId(activity)).enqueue(new Callback<InventorySalesmanResponse>() {
            @Override
            public void onResponse(Call<InventorySalesmanResponse> call, Response<InventorySalesmanResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).inventorySalesmanDAO().deleteAll();
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).inventorySalesmanDAO().insertAll(response.body().getInventorySalesman());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            final Flag[] f = new Flag[1];
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    f[0] = RoomDB.getAppDatabase(activity).flagDAO().get("flag inventory salesman");
                                    f[0].setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                    RoomDB.getAppDatabase(activity).flagDAO().update(f[0]);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    // Here the label takes the inventory salesman flag, while
                                    // onViewCreated fills the same label from the stok salesman
                                    // flag.
                                    initProduk(f[0]);
                                    showDialog("Sinkronisasi selesai", "Data Produk berhasil dimuat ke penyimpanan lokal.");
                                }
                            }.execute();
                        }
                    }.execute();
                } else {
                    Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }

            @Override
            public void onFailure(Call<InventorySalesmanResponse> call, Throwable t) {
                Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                btEnable(true);
                revertAll();
            }
        });
    }

    /**
     * First address link. It sends the literals 1000000 and 1, replaces all provinces and
     * continues to kabupaten.
     */
    void getProvinsi() {
        mApiService.getProvinsi(1000000, 1).enqueue(new Callback<ProvinsiResponse>() {
            @Override
            public void onResponse(Call<ProvinsiResponse> call, Response<ProvinsiResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // deleteAll then insertAll, so the table holds exactly the provinces
                            // in the response.
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).provinsiDAO().deleteAll();
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).provinsiDAO().insertAll(response.body().getProvinsi());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    Flag flag = RoomDB.getAppDatabase(activity).flagDAO().get("flag provinsi");
                                    flag.setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                    RoomDB.getAppDatabase(activity).flagDAO().update(flag);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    // Each region level starts only after the previous level and
                                    // its flag are stored.
                                    getKabupaten();

                                }
                            }.execute();
                        }
                    }.execute();
                } else {
                    Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }

            @Override
            public void onFailure(Call<ProvinsiResponse> call, Throwable t) {
                Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                btEnable(true);
                revertAll();
            }
        });
    }

    /**
     * Second address link, with the same literal arguments. It replaces all kabupaten rows, then
     * moves to kecamatan.
     */
    void getKabupaten() {
        mApiService.getKabupaten(1000000, 1).enqueue(new Callback<KabupatenResponse>() {
            @Override
            public void onResponse(Call<KabupatenResponse> call, Response<KabupatenResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // Full replace of the kabupaten table in the background.
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).kabupatenDAO().deleteAll();
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).kabupatenDAO().insertAll(response.body().getKabupaten());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    Flag flag = RoomDB.getAppDatabase(activity).flagDAO().get("flag kabupaten");
                                    flag.setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                    RoomDB.getAppDatabase(activity).flagDAO().update(flag);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    getKecamatan();

                                }
                            }.execute();
                        }
                    }.execute();
                } else {
                    Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }

            @Override
            public void onFailure(Call<KabupatenResponse> call, Throwable t) {
                Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                btEnable(true);
                revertAll();
            }
        });
    }

    /**
     * Third address link. It replaces all kecamatan rows and then starts the kelurahan request.
     */
    void getKecamatan() {
        mApiService.getKecamatan(1000000, 1).enqueue(new Callback<KecamatanResponse>() {
            @Override
            public void onResponse(Call<KecamatanResponse> call, Response<KecamatanResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // Full replace of the kecamatan table.
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).kecamatanDAO().deleteAll();
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).kecamatanDAO().insertAll(response.body().getKecamatan());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    Flag flag = RoomDB.getAppDatabase(activity).flagDAO().get("flag kecamatan");
                                    flag.setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                    RoomDB.getAppDatabase(activity).flagDAO().update(flag);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    getKelurahan();
                                }
                            }.execute();
                        }
                    }.execute();


                } else {
                    Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }

            @Override
            public void onFailure(Call<KecamatanResponse> call, Throwable t) {
                Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                btEnable(true);
                revertAll();
            }
        });
    }

    /**
     * Last address link. It replaces all kelurahan rows, stamps flag kelurahan and shows the
     * Alamat completion dialog.
     */
    void getKelurahan() {
        mApiService.getKelurahan(1000000, 1).enqueue(new Callback<KelurahanResponse>() {
            @Override
            public void onResponse(Call<KelurahanResponse> call, Response<KelurahanResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // Full replace of the kelurahan table.
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).kelurahanDAO().deleteAll();
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).kelurahanDAO().insertAll(response.body().getKelurahan());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            final Flag[] f = new Flag[1];
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    f[0] = RoomDB.getAppDatabase(activity).flagDAO().get("flag kelurahan");
                                    f[0].setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                    RoomDB.getAppDatabase(activity).flagDAO().update(f[0]);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    // The Alamat label follows this flag, the last of the four
                                    // region stamps.
                                    initAlamat(f[0]);
                                    showDialog("Sinkronisasi selesai", "Data Alamat berhasil dimuat ke penyimpanan lokal.");
                                }
                            }.execute();
                        }
                    }.execute();

                } else {
                    Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }

            @Override
            public void onFailure(Call<KelurahanResponse> call, Throwable t) {
                Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                btEnable(true);
                revertAll();
            }
        });
    }

    /**
     * First permission link. It fetches the salesman's profile and copies 23 of its fields into
     * Preferences on a background thread, including the branch id and salesman type that other
     * chains send to the server.
     */
    void getUser() {
        mApiService.getUserDetail(Preferences.getSalesmanId(activity)).enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // All writes finish before onPostExecute starts getAksesCustomer, so
                            // every later request reads the new branch, type and access values.
                            Preferences.setSalesmanName(activity, response.body().getUser().getSalesmanName());
                            Preferences.setSalesmanTipe(activity, response.body().getUser().getSalesmanTipe());
                            Preferences.setSalesmanJoinDate(activity, response.body().getUser().getDtmCrt());
                            Preferences.setSrId(activity, response.body().getUser().getSrId());
                            Preferences.setSrName(activity, response.body().getUser().getSrName());
                            Preferences.setRayonId(activity, response.body().getUser().getRayonId());
                            Preferences.setRayonName(activity, response.body().getUser().getRayonName());
                            Preferences.setBranchId(activity, response.body().getUser().getBranchId());
                            Preferences.setBranchName(activity, response.body().getUser().getBranchName());
                            Preferences.setAreaJson(activity, response.body().getUser().getArea());
                            Preferences.setAksesRetur(activity, response.body().getUser().getAksesRetur());
                            Preferences.setIsReturAll(activity, response.body().getUser().getIsReturAll());
                            Preferences.setAksesKredit(activity, response.body().getUser().getAksesKredit());
                            Preferences.setAksesKreditNoo(activity, response.body().getUser().getAksesKreditNoo());
                            Preferences.setAksesDoubleTransaksi(activity, response.body().getUser().getAksesDoubleTransaksi());
                            Preferences.setIsKreditRetail(activity, response.body().getUser().getIsKreditRetail());
                            Preferences.setIsKreditSubGrosir(activity, response.body().getUser().getIsKreditSubGrosir());
                            Preferences.setIsKreditGrosir(activity, response.body().getUser().getIsKreditGrosir());
                            Preferences.setIsFixedRoute(activity, response.body().getUser().getIsFixedRoute());
                            Preferences.seIsAccessQrCode(activity, response.body().getUser().getIsAccessQrCode());
                            Preferences.seAllowedMaxDistanceQrCode(activity, response.body().getUser().getAllowedMaxDistanceQrCode());
                            Preferences.setShowedMaxDistanceQrCode(activity, response.body().getUser().getShowedMaxDistanceQrCode());
                            Preferences.setLimitMinutesVisit(activity, response.body().getUser().getLimitMinutesVisit());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            // The success toast is short, and the chain continues without
                            // resetting the buttons.
                            Toast.makeText(activity, "Berhasil mendapatkan data user", Toast.LENGTH_SHORT).show();
                            getAksesCustomer();
                        }
                    }.execute();
                } else {
                    // Non-2xx status ends the chain. Preferences are untouched, since nothing is
                    // written before a successful response.
                    Toast.makeText(activity, "Gagal mendapatkan data user ", Toast.LENGTH_SHORT).show();
                    btEnable(true);
                    revertAll();
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                // Transport failure leaves the stored salesman settings as they were.
                Toast.makeText(activity, "Kesalahan server, Gagal memuat data salesman", Toast.LENGTH_SHORT).show();
                btEnable(true);
                revertAll();
            }
        });
    }

    /**
     * Second permission link. It inserts the salesman's allowed customers without deleting first,
     * so existing customer rows stay. It then stamps flag perizinan and ends the chain.
     */
    void getAksesCustomer() {
        mApiService.getCustomerAkses(Preferences.getSalesmanId(activity)).enqueue(new Callback<CustomerResponse>() {
            @Override
            public void onResponse(Call<CustomerResponse> call, Response<CustomerResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // How rows with an existing id are handled is decided by the DAO's
                            // insertAll.
                            RoomDB.getAppDatabase(DataCenterFragment.this.activity).customerDAO().insertAll(response.body().getCustomer());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            final Flag[] f = new Flag[1];
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    // The Perizinan label maps to this flag in onViewCreated.
                                    f[0] = RoomDB.getAppDatabase(activity).flagDAO().get("flag perizinan");
                                    f[0].setHashDate(String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                                    RoomDB.getAppDatabase(activity).flagDAO().update(f[0]);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    initPerizinan(f[0]);
                                    showDialog("Sinkronisasi selesai", "Data Perizinan berhasil dimuat ke penyimpanan lokal.");

                                }
                            }.execute();
                        }
                    }.execute();
                } else {
                    Toast.makeText(DataCenterFragment.this.activity, "Gagal memuat data", Toast.LENGTH_LONG).show();
                    btEnable(true);
                    revertAll();
                }
            }

            @Override
            public void onFailure(Call<CustomerResponse> call, Throwable t) {
                Toast.makeText(DataCenterFragment.this.activity, "Kesalahan jaringan, tidak dapat terhubung ke server", Toast.LENGTH_LONG).show();
                btEnable(true);
                revertAll();
            }
        });
    }

    /**
     * Disposes all nine buttons' progress drawables when the fragment itself is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        btSynPenjualan.dispose();
        btSynPiutang.dispose();
        btSynKunjungan.dispose();
        btSynRetur.dispose();
        btSynPelunasan.dispose();
        btSynCustomer.dispose();
        btSynProduk.dispose();
        btSynAlamat.dispose();
        btSynPerizinan.dispose();
    }


}
