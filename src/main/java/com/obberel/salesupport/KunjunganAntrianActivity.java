/*
 * Shows the visit queue for the current day. On create it reads the secure clock, loads the
 * customer and visit lists from the local Room database on a background task, and fills a
 * RecyclerView whose parallax header shows visited and remaining counts. Each resume reloads the
 * visit rows and counts for the current day. Three buttons open KunjunganActivity,
 * KunjunganRuteActivity or ScanQrCodeCustomerActivity and share one 1000 ms click guard. A scanned
 * code is checked against the customer list loaded at create before the visit screen opens.
 */
package com.obberel.salesupport;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.LocationSetting;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Customer;
import com.obberel.salesupport.ui.kunjungan.KunjunganAdapter;
import com.obberel.salesupport.ui.kunjungan.KunjunganModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.krishna.securetimer.SecureTimer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class KunjunganAntrianActivity extends AppCompatActivity {
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.fabTambah)
    FloatingActionButton fabTambah;
    @BindView(R.id.fabKunjunganRute)
    FloatingActionButton fabKunjunganRute;
    @BindView(R.id.fabKunjunganQrCode)
    FloatingActionButton fabKunjunganQrCode;

    /**
     * Time of the last accepted tap on any of the three buttons, taken from
     * SystemClock.elapsedRealtime. All three buttons share this one value, so a tap on one button
     * also blocks the others for 1000 ms.
     */
    private long mLastClickTime = 0;
    Activity activity;
    TextView tvJudul;
    TextView tvTotalTerkunjungi;
    TextView tvSisaKunjungan;
    BaseApiService mApiService;
    KunjunganAdapter kAdapter;
    int dowNow;
    LocationSetting locset;
    /**
     * Visit rows for today; each background load replaces the whole list and passes it to the
     * adapter.
     */
    List<KunjunganModel> kunjunganModels = new ArrayList<>();
    /**
     * Customers allowed for this salesman, filled only by the load in createAdapter; checkCustomer
     * searches it to decide whether a scanned customer may be visited.
     */
    List<Customer> listCustomer = new ArrayList<>();
    /**
     * Visited and remaining tallies over kunjunganModels, written on the background thread and
     * shown in the header from onPostExecute.
     */
    int countDikunjungi = 0;
    int countSisaKunjungan = 0;

    /**
     * Request code matched in onActivityResult to recognise the QR scanner's result.
     */
    private static final int MY_REQUEST_SCAN_VISIT = 112;

    /**
     * Indexed directly by Calendar.DAY_OF_WEEK (1 = Sunday to 7 = Saturday), so slot 0 is an
     * unused blank; for example DAY_OF_WEEK 4 gives Rabu.
     */
    String[] hari = {
            "",
            "Minggu",
            "Senin",
            "Selasa",
            "Rabu",
            "Kamis",
            "Jumat",
            "Sabtu"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kunjungan_antrian);
        ButterKnife.bind(this);
        activity = this;
        C.activity = this;
        mApiService = UtilsApi.getAPIService();

        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations; it is applied
        // only from API 19 up.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        // Taken from the secure time, and refreshed on every resume. It drives the header title
        // and the day name for the non-fixed-route query.
        Calendar secureCal = Calendar.getInstance();
        secureCal.setTime(SecureTimer.with(activity).getCurrentDate());
        dowNow = secureCal.get(Calendar.DAY_OF_WEEK);
        // Must follow ButterKnife.bind, because it uses mRecyclerView and the header it builds
        // later uses etSearch.
        createAdapter(mRecyclerView);

        locset = new LocationSetting(activity);
        // The GPS and permission checks run first because getLocation is called only when both
        // flags they leave are true.
        locset.checkGpsStatus();
        locset.CheckLocationPermission();

        if ((locset.isGpsOn) && (locset.isGrantedLocation))
            locset.getLocation();
    }

    private void createAdapter(final RecyclerView recyclerView) {
        final List<String> list = new ArrayList<>();
        for (int i = 0; i < 50; i++)
            list.add("item " + i);

        // intDay runs 0 to 6 with Sunday as 0, one less than DAY_OF_WEEK. It is the day key passed
        // to the fixed-route queries, while hari is indexed with the unshifted value.
        Calendar startedCal = Calendar.getInstance();
        startedCal.setTime(SecureTimer.with(activity).getCurrentDate());
        Integer intDay = startedCal.get(Calendar.DAY_OF_WEEK) - 1;

        // Today's secure-clock date in yyyy-MM-dd form, used as the date filter for the queries.
        String tanggal = new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate());

        System.out.println("TANGGAL BERAPA " + tanggal);

        System.out.println("HARI KE BERAPA " + intDay);
        System.out.println("MINGGU KE BERAPA " + (startedCal.get(Calendar.WEEK_OF_YEAR) - 1));

        // Database reads run off the main thread. The adapter and header are built in
        // onPostExecute, which runs on the main thread once both lists are loaded.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Fixed-route mode (preference value 1) limits customers and visits to the route
                // for today's date and day number. Otherwise all of the salesman's customers are
                // used, and visits are matched by the upper-cased day name, e.g. RABU.
                if (Preferences.getIsFixedRoute(activity) == 1) {
                    listCustomer = RoomDB.getAppDatabase(activity).customerDAO().getByRuteOrderName(Preferences.getSalesmanId(activity), tanggal, intDay);
                } else {
                    listCustomer = RoomDB.getAppDatabase(activity).customerDAO().getAllOrderName(Preferences.getSalesmanId(getBaseContext()));
                }

                if (Preferences.getIsFixedRoute(activity) == 1) {
                    kunjunganModels = RoomDB.getAppDatabase(activity).ruteDAO().getTodayCustomerNew(Preferences.getSalesmanId(activity), tanggal, intDay);
                } else {
                    kunjunganModels = RoomDB.getAppDatabase(activity).kunjunganDAO().getTodayCustomer(Preferences.getSalesmanId(activity), hari[dowNow].toUpperCase(), new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate()));
                }

                // Each row counts once, as visited or remaining, so the two totals added together
                // equal the number of rows.
                for (KunjunganModel item : kunjunganModels) {
                    if (item.getIsVisited()) {
                        countDikunjungi++;
                    } else {
                        countSisaKunjungan++;
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                kAdapter = new KunjunganAdapter(kunjunganModels, mApiService, activity);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                // Inflated against the recycler to get its layout params but not attached (false),
                // because the adapter places it as its parallax header.
                final View header = getLayoutInflater().inflate(R.layout.header_kunjungan, recyclerView, false);
                kAdapter.setParallaxHeader(header, recyclerView);
                kAdapter.setData(kunjunganModels);
                recyclerView.setAdapter(kAdapter);
                initHeader(header);
            }
        }.execute();
    }

    /**
     * Runs once the first load finishes. It wires the search box to the adapter's filter and keeps
     * references to the header's three text views so onResume can update them.
     */
    void initHeader(View header) {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every keystroke re-filters the adapter with the full current text.
                kAdapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tvJudul = header.findViewById(R.id.tvJudul);
        tvTotalTerkunjungi = header.findViewById(R.id.tvTotalTerkunjungi);
        tvSisaKunjungan = header.findViewById(R.id.tvSisaKunjungan);
        // The header title uses the day name from hari, followed by the two counts as plain
        // numbers.
        tvJudul.setText("Kunjungan Toko Hari " + hari[dowNow]);
        tvTotalTerkunjungi.setText(countDikunjungi + "");
        tvSisaKunjungan.setText(countSisaKunjungan + "");
    }

    @Override
    protected void onResume() {
        C.activity = this;
        C.isActivityActive = true;
        // Clearing the search box makes the watcher filter with empty text, so a returning user
        // sees the full list.
        etSearch.setText("");

        Calendar startedCal = Calendar.getInstance();
        startedCal.setTime(SecureTimer.with(activity).getCurrentDate());
        Integer intDay = startedCal.get(Calendar.DAY_OF_WEEK) - 1;
        // dowNow is brought back to the DAY_OF_WEEK scale (1 to 7), so hari and the title follow
        // the current day even after midnight.
        dowNow = intDay + 1;

        String tanggal = new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate());

        super.onResume();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                if (Preferences.getIsFixedRoute(activity) == 1) {
                    kunjunganModels = RoomDB.getAppDatabase(activity).ruteDAO().getTodayCustomerNew(Preferences.getSalesmanId(activity), tanggal, intDay);
                } else {
                    kunjunganModels = RoomDB.getAppDatabase(activity).kunjunganDAO().getTodayCustomer(Preferences.getSalesmanId(activity), hari[dowNow].toUpperCase(), new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate()));
                }
                // Counts are reset before recounting, so repeated resumes replace the totals
                // rather than add to them.
                countDikunjungi = 0;
                countSisaKunjungan = 0;
                for (KunjunganModel item : kunjunganModels) {
                    if (item.getIsVisited()) {
                        countDikunjungi++;
                    } else {
                        countSisaKunjungan++;
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                tvJudul.setText("Kunjungan Toko Hari " + hari[dowNow]);
                tvTotalTerkunjungi.setText(countDikunjungi + "");
                tvSisaKunjungan.setText(countSisaKunjungan + "");
                // The adapter keeps its instance and header; only its data is replaced with the
                // fresh list.
                kAdapter.reCreate(kunjunganModels);
            }
        }.execute();
    }

    @OnClick(R.id.fabTambah)
    public void openKunjungan() {
        // Ignores a tap less than 1000 ms after the last accepted one. For example, with the last
        // tap at 5000 and this one at 5800 the gap is 800, so nothing opens.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Intent intent = new Intent(this, KunjunganActivity.class);
        startActivity(intent);
        // This screen is closed after opening KunjunganActivity, unlike the route and QR buttons,
        // which leave it on the back stack.
        activity.finish();
    }

    @OnClick(R.id.fabKunjunganRute)
    public void openKunjunganRute() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Intent intent = new Intent(this, KunjunganRuteActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.fabKunjunganQrCode)
    public void openKunjunganQrCode() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Intent intent = new Intent(this, ScanQrCodeCustomerActivity.class);
        // Tells the scanner which screen asked, under the key source.
        intent.putExtra("source","KunjunganAntrianActivity");
        // Started for a result so the scanned code comes back to onActivityResult with
        // MY_REQUEST_SCAN_VISIT.
        activity.startActivityForResult(intent, MY_REQUEST_SCAN_VISIT);
    }

    /**
     * The dialog cannot be cancelled, so only the OK button dismisses it, and that button does
     * nothing else.
     */
    private void showErrorDialog(String title, String message) {
        AlertDialog.Builder adb = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setIcon(R.drawable.ic_warning_red)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton("OK", (dialogInterface, i) ->{});
        adb.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan from this screen's request is handled; the code is read from the
        // extra named QR CODE.
        if ((resultCode == RESULT_OK) && (requestCode == MY_REQUEST_SCAN_VISIT)) {
            System.out.println("PROSES VISIT");
            checkCustomer(data.getStringExtra("QR CODE"));
        }
    }

    /**
     * Looks up the code in the local customer table on a background thread and classifies the
     * result. One match that is also in listCustomer opens KunjunganActivity with its id. One
     * match outside that list, no match, or several matches each show a warning dialog with its
     * own title and message.
     */
    public void checkCustomer(String qrCode) {
        new AsyncTask<Void, Void, Void>() {
            // These fields carry the outcome from doInBackground to onPostExecute; success stays
            // false unless the customer is found.
            Long selectedCustomerId;
            Boolean success = false;
            String title = "";
            String message = "";
            List<Customer> customerByQrCode = new ArrayList<>();
            boolean isFound = false;
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                customerByQrCode = RoomDB.getAppDatabase(activity).customerDAO().getbyQrCode(qrCode);
                if (customerByQrCode.size() == 1) {
                    System.out.println("BANDINGKAN CUSTOMER");
                    System.out.println(customerByQrCode.get(0).getId());
                    for (Customer customer : listCustomer) {
                        System.out.println(customer);
                        // Ids are compared with compareTo, so equal values match even when they
                        // are distinct Long objects.
                        if (customer.getId().compareTo(customerByQrCode.get(0).getId()) == 0) {
                            isFound = true;
                            selectedCustomerId = customer.getId();
                            break;
                        }
                    }
                    if (isFound) {
                        success = true;
                    } else {
                        title = "Customer Tidak Di Dalam Rute Anda!";
                        message = "Customer sedang tidak di dalam rute kunjungan yang diizinkan, hubungi Teamleader untuk konfirmasi";
                    }
                } else if (customerByQrCode.size() == 0) {
                    title = "Qr Code Tidak Ditemukan!";
                    message = "Qr Code Customer ini tidak ditemukan di dalam data customer anda, hubungi Teamleader jika customer ini adalah milik anda";
                } else if (customerByQrCode.size() > 1) {
                    title = "Double Register Qr Code!";
                    message = "Kode ini terdaftar di beberapa customer, silahkan hubungi tim IT untuk konfirmasi";
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                if (success){
                    Intent openVisitActivity = new Intent(activity, KunjunganActivity.class);
                    // Passed as a Long extra under idCustomer.
                    openVisitActivity.putExtra("idCustomer", selectedCustomerId);
                    activity.startActivity(openVisitActivity);
                } else {
                    showErrorDialog(title, message);
                }
            }
        }.execute();

    }

    @Override
    protected void onStart() {
        super.onStart();
        C.activity = this;
        C.isActivityActive = true;

    }

    @Override
    protected void onStop() {
        super.onStop();
        // The active flag set in onStart and onResume is cleared once the screen stops.
        C.isActivityActive = false;
    }
}
