/*
 * Dashboard screen that shows the salesman's name and id, a grid of today's stock per product read
 * from the local Room database, and the tiles and buttons that open the other work screens. Every
 * click handler shares one 1000 ms debounce through mLastClickTime and refuses to act while
 * MainActivity's srlMain is refreshing; the location-based screens also check GPS and location
 * permission through LocationSetting. Sales, return, payment and visit go through cekStokLokal,
 * which reads today's local stock rows. If there are none, cekStokServer downloads them, saves
 * them and calls cekStokLokal again. If completed rows exist, the screen is blocked. The stock
 * grid is reloaded by background tasks that each replace the adapter.
 */
package com.obberel.salesupport.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obberel.salesupport.CustomerActivity;
import com.obberel.salesupport.KunjunganAntrianActivity;
import com.obberel.salesupport.LaporanActivity;
import com.obberel.salesupport.MainActivity;
import com.obberel.salesupport.OrderStockActivity;
import com.obberel.salesupport.PelunasanActivity;
import com.obberel.salesupport.PenjualanActivity;
import com.obberel.salesupport.Preferences;
import com.obberel.salesupport.QrCodeActivity;
import com.obberel.salesupport.R;
import com.obberel.salesupport.ReturActivity;
import com.obberel.salesupport.ReturGudangActivity;
import com.obberel.salesupport.SOStockActivity;
import com.obberel.salesupport.StartSellingActivity;
import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.LocationSetting;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.StokSalesman;
import com.obberel.salesupport.service.storage.model.StokSalesmanResponse;
import com.obberel.salesupport.ui.main.adapter.InfoProdukJualAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardFragment extends Fragment {

    @BindView(R.id.ciProfil)
    CircleImageView ciProfil;

    @BindView(R.id.tvIdSales)
    TextView tvIdSales;

    @BindView(R.id.tvNamaSales)
    TextView tvNamaSales;

    @BindView(R.id.btOrder)
    Button btOrder;

    @BindView(R.id.btSelesaiBerjualan)
    Button btSelesaiBerjualan;


    /**
     * Popup anchored on btRetur and built in onCreateView; the title of the chosen item becomes
     * the return condition.
     */
    PopupMenu ddmRetur;

    @BindView(R.id.btRetur)
    Button btRetur;

    @BindView(R.id.rvInfoStok)
    RecyclerView rvInfoStok;

    @BindView(R.id.llParengQrCode)
    LinearLayout llParengQrCode;

    @BindView(R.id.llLoad)
    LinearLayout llLoad;

    InfoProdukJualAdapter isAdapter;
    /**
     * Replaced as a whole by each background load rather than appended to; it is empty until the
     * first load finishes.
     */
    List<StokSalesman> stokSalesmanList = new ArrayList<>();

    Activity activity;
    BaseApiService mApiService;
    LocationSetting locset;
    /**
     * Filled from the stored area JSON in onViewCreated; if parsing fails it stays the empty
     * array.
     */
    JSONArray jArea = new JSONArray();

    /**
     * Shared by all click handlers, so a click on any one of them also blocks clicks on the others
     * for the next 1000 ms.
     */
    private long mLastClickTime = 0;

    /**
     * Filled by the two queries in cekStokLokal and read only in their onPostExecute callbacks,
     * after each query has finished.
     */
    List<StokSalesman> stokCreated = new ArrayList<>();
    List<StokSalesman> stokComplete = new ArrayList<>();

    public DashboardFragment() {
        // Required empty public constructor
    }

    /**
     * Bundle keys under which newInstance stores its two string arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment DashboardFragment.
     */
    public static DashboardFragment newInstance(String param1, String param2) {
        DashboardFragment fragment = new DashboardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Must run before any @BindView field is used, for example llParengQrCode just below.
        ButterKnife.bind(this, view);

        // Cached host reference, used later by the click handlers, the dialogs and the database
        // calls inside the background tasks.
        activity = getActivity();
        mApiService = UtilsApi.getAPIService();

        // The QR tile shows only when the flag equals 1 and is hidden for any other value;
        // openQrCode itself blocks only when the flag is 0.
        if (Preferences.getIsAccessQrCode(activity) == 1) {
            llParengQrCode.setVisibility(View.VISIBLE);
        }else{
            llParengQrCode.setVisibility(View.GONE);
        }

        locset = new LocationSetting(activity);

        ddmRetur = new PopupMenu(activity, btRetur);
        ddmRetur.getMenuInflater().inflate(R.menu.stock_good_bad, ddmRetur.getMenu());

        ddmRetur.setOnMenuItemClickListener(menuItem -> {
            // The condensed menu title, upper-cased, is passed as the "condition" extra, so the
            // menu resource decides which values ReturGudangActivity receives.
            openReturGudang(menuItem.getTitleCondensed().toString().toUpperCase());
            return false;
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        tvNamaSales.setText(Preferences.getSalesmanName(getContext()));
        tvIdSales.setText(Preferences.getSalesmanId(getContext()).toString());

        // Product stock is laid out in three columns.
        rvInfoStok.setLayoutManager(new GridLayoutManager(getContext(), 3));

        ((MainActivity)activity).setRefreshEnable(true);

        String jsonArea = Preferences.getAreaJson(activity);

        try {
            // On JSONException, jArea keeps its earlier empty array, so the lookup below throws
            // and is caught in its own block.
            jArea = (JSONArray) new JSONTokener(jsonArea).nextValue();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Only the first area in the array is read.
            JSONObject jAreaObject = jArea.getJSONObject(0);
            Object tempIdArea = jAreaObject.get("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // The date is formatted without a time here, while loadProdukTerjual and onResume
                // pass date plus time to the same query.
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                stokSalesmanList = RoomDB.getAppDatabase(activity).stokSalesmanDAO().selectTodayGroupProduk(today);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // A new adapter is built on the main thread and setAdapter replaces the previous
                // one, instead of updating the old adapter in place.
                isAdapter = new InfoProdukJualAdapter(stokSalesmanList);
                rvInfoStok.setAdapter(isAdapter);
            }
        }.execute();

    }

    /**
     * Reloads today's grouped stock off the main thread and swaps in a new adapter, with the same
     * steps as onResume.
     */
    public void loadProdukTerjual(){
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                stokSalesmanList = RoomDB.getAppDatabase(activity).stokSalesmanDAO().selectTodayGroupProduk((today));
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                isAdapter = new InfoProdukJualAdapter(stokSalesmanList);
                rvInfoStok.setAdapter(isAdapter);

            }
        }.execute();
    }

    @OnClick(R.id.llCustomer)
    public void openCustomer() {
        // mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // Blocks navigation while MainActivity's refresh indicator is spinning, that is, while
        // synchronisation runs.
        if (((MainActivity)activity).srlMain.isRefreshing()){
            showErrorDialog("Proses Sinkronisasi Data", "Mohon menunggu proses sinkronisasi data yang sedang berlangsung!");
            return;
        }

        // Both checks run first so that the two flags read below reflect the current state; if
        // either flag is false, nothing opens.
        locset.checkGpsStatus();
        locset.CheckLocationPermission();

        if (locset.isGpsOn && locset.isGrantedLocation)
            startActivity(new Intent(getActivity(), CustomerActivity.class));
    }

    @OnClick(R.id.llPenjualan)
    public void openPenjualan() {
        // mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (((MainActivity)activity).srlMain.isRefreshing()){
            showErrorDialog("Proses Sinkronisasi Data", "Mohon menunggu proses sinkronisasi data yang sedang berlangsung!");
            return;
        }

        locset.checkGpsStatus();
        locset.CheckLocationPermission();

        if (locset.isGpsOn && locset.isGrantedLocation){
            // Sales does not open directly; it first goes through the local and server stock
            // checks.
            cekStokLokal("PENJUALAN");
        }
    }

    @OnClick(R.id.llRetur)
    public void openRetur() {
        // mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (((MainActivity)activity).srlMain.isRefreshing()){
            showErrorDialog("Proses Sinkronisasi Data", "Mohon menunggu proses sinkronisasi data yang sedang berlangsung!");
            return;
        }

        locset.checkGpsStatus();
        locset.CheckLocationPermission();

        if (locset.isGpsOn && locset.isGrantedLocation)
            cekStokLokal("PENGEMBALIAN");
    }

    @OnClick(R.id.llPelunasan)
    public void openPelunasan() {
        // mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (((MainActivity)activity).srlMain.isRefreshing()){
            showErrorDialog("Proses Sinkronisasi Data", "Mohon menunggu proses sinkronisasi data yang sedang berlangsung!");
            return;
        }

        locset.checkGpsStatus();
        locset.CheckLocationPermission();

        if (locset.isGpsOn && locset.isGrantedLocation)
            cekStokLokal("PELUNASAN");
    }

    @OnClick(R.id.llKunjungan)
    public void openKunjungan() {
        // mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (((MainActivity)activity).srlMain.isRefreshing()){
            showErrorDialog("Proses Sinkronisasi Data", "Mohon menunggu proses sinkronisasi data yang sedang berlangsung!");
            return;
        }

        locset.checkGpsStatus();
        locset.CheckLocationPermission();

        if (locset.isGpsOn && locset.isGrantedLocation)
            cekStokLokal("KUNJUNGAN");
    }

    @OnClick(R.id.llLaporan)
    public void openLaporan() {
        // mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (((MainActivity)activity).srlMain.isRefreshing()){
            showErrorDialog("Proses Sinkronisasi Data", "Mohon menunggu proses sinkronisasi data yang sedang berlangsung!");
            return;
        }

        // Reports open without any GPS or location permission check.
        startActivity(new Intent(getActivity(), LaporanActivity.class));
    }

    @OnClick(R.id.llQrCode)
    public void openQrCode() {
        // mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (((MainActivity)activity).srlMain.isRefreshing()){
            showErrorDialog("Proses Sinkronisasi Data", "Mohon menunggu proses sinkronisasi data yang sedang berlangsung!");
            return;
        }

        // A flag value of 0 blocks access even if the tile was tapped.
        if (Preferences.getIsAccessQrCode(activity) == 0){
            showErrorDialog("Izin Akses Fitur", "Anda tidak diizinkan untuk mengakses fitur ini!");
            return;
        }

        locset.checkGpsStatus();
        locset.CheckLocationPermission();

        if (locset.isGpsOn && locset.isGrantedLocation)
            startActivity(new Intent(getActivity(), QrCodeActivity.class));
    }

    @OnClick(R.id.btOrder)
    public void openOrderStock() {
        // mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (((MainActivity)activity).srlMain.isRefreshing()){
            showErrorDialog("Proses Sinkronisasi Data", "Mohon menunggu proses sinkronisasi data yang sedang berlangsung!");
            return;
        }

        startActivity(new Intent(getActivity(), OrderStockActivity.class));
        // The host activity is finished after OrderStockActivity starts, so back navigation does
        // not return to this dashboard.
        activity.finish();
    }

    @OnClick(R.id.btRetur)
    public void showDropDownRetur() {
        // mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }

        mLastClickTime = SystemClock.elapsedRealtime();

        if (((MainActivity)activity).srlMain.isRefreshing()){
            showErrorDialog("Proses Sinkronisasi Data", "Mohon menunggu proses sinkronisasi data yang sedang berlangsung!");
            return;
        }
        // The selection is handled by the listener set in onCreateView, which calls
        // openReturGudang.
        ddmRetur.show();
    }

    /**
     * Has no debounce or refresh check of its own; it is reached through the popup, which
     * showDropDownRetur gates.
     */
    public void openReturGudang(String condition) {
        Intent retur = new Intent(getActivity(), ReturGudangActivity.class);
        retur.putExtra("condition", condition);
        startActivity(retur);
    }

    @OnClick(R.id.btSelesaiBerjualan)
    public void openSelesaiBerjualan() {
        // mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (((MainActivity)activity).srlMain.isRefreshing()){
            showErrorDialog("Proses Sinkronisasi Data", "Mohon menunggu proses sinkronisasi data yang sedang berlangsung!");
            return;
        }

        // Stock taking is refused while MainActivity reports any pending records.
        if (((MainActivity)activity).getPendingCount() != 0){
            showErrorDialog("Error Data Pending!", "Pastikan tidak terdapat data yang pending sebelum melakukan stok opname!");
            return;
        }

        // Opens stock taking for GOOD stock, with the current timestamp and nextState "LANJUTKAN"
        // as extras.
        Intent openSo = new Intent(getActivity(), SOStockActivity.class);
        openSo.putExtra("stockCondition", "GOOD");
        openSo.putExtra("tanggalStok", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        openSo.putExtra("nextState", "LANJUTKAN");
        startActivity(openSo);
    }

    /**
     * Decides whether nextProcess may open. With no stock rows today, it asks the server. With
     * rows today, it checks whether any are complete and then either blocks or opens the matching
     * screen. llLoad covers the screen meanwhile.
     */
    void cekStokLokal(String nextProcess){
        // Leading alpha 00 makes the overlay colour fully transparent, so llLoad covers the screen
        // without darkening it.
        llLoad.setBackgroundColor(Color.parseColor("#002E2E2E"));
        llLoad.setVisibility(View.VISIBLE);
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                String tempToday = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                // Runs off the main thread; the size check happens in onPostExecute on the main
                // thread after this assignment.
                stokCreated = RoomDB.getAppDatabase(activity).stokSalesmanDAO().selectToday(tempToday);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // A second query runs only when rows exist; with no rows, the server is asked
                // instead.
                if (stokCreated.size() > 0){
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            String tempToday = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                            stokComplete = RoomDB.getAppDatabase(activity).stokSalesmanDAO().selectTodayComplete((tempToday));
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                            // Any completed row for today means stock taking is done, so the four
                            // screens stay closed; showErrorDialog hides llLoad.
                            if (stokComplete.size() > 0){
                                llLoad.setBackgroundColor(Color.parseColor("#002E2E2E"));
                                showErrorDialog("Stok Opname Terproses", " Anda tidak dapat melakukan penjualan atau retur toko setelah menyelesaikan proses stok opname!");
                            }else{
                                llLoad.setVisibility(View.GONE);
                                Intent nextIntent = new Intent();
                                // Only the four names below are passed by the callers, and each
                                // one maps to its own screen.
                                switch (nextProcess){
                                    case "PENJUALAN":
                                        nextIntent = new Intent(getActivity(), PenjualanActivity.class);
                                        break;
                                    case "PENGEMBALIAN":
                                        nextIntent = new Intent(getActivity(), ReturActivity.class);
                                        break;
                                    case "PELUNASAN":
                                        nextIntent = new Intent(getActivity(), PelunasanActivity.class);
                                        break;
                                    case "KUNJUNGAN":
                                        nextIntent = new Intent(getActivity(), KunjunganAntrianActivity.class);
                                        break;
                                }
                                startActivity(nextIntent);
                            }
                        }
                    }.execute();
                }else{
                    // No local stock rows for today, so they are fetched from the server, which
                    // returns here to cekStokLokal after saving them.
                    cekStokServer(nextProcess);
                }
            }
        }.execute();
    }

    void cekStokServer(String nextProcess){
        llLoad.setVisibility(View.VISIBLE);
        // Sends the salesman id and the current time in epoch milliseconds.
        mApiService.getSalesmanStokToday(Preferences.getSalesmanId(activity), new Date().getTime())
                .enqueue(new Callback<StokSalesmanResponse>() {
                    @Override
                    public void onResponse(Call<StokSalesmanResponse> call, Response<StokSalesmanResponse> response) {
                        if (response.isSuccessful()){
                            // On success the rows are saved off the main thread, and cekStokLokal
                            // then repeats the check against the new local rows.
                            if (response.body().getSuccess()){
                                new AsyncTask<Void, Void, Void>() {
                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        RoomDB.getAppDatabase(activity).stokSalesmanDAO().insertAll(response.body().getStokSalesman());
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void aVoid) {
                                        super.onPostExecute(aVoid);
                                        cekStokLokal(nextProcess);
                                    }
                                }.execute();
                            }else{
                                // A successful HTTP response that reports no success leads to the
                                // start-selling prompt instead of an error.
                                showStartDialog();
                            }
                        }else{
                            // A non-2xx HTTP status.
                            showErrorDialog("Kesalahan Jaringan", "Gagal terhubung ke server");
                        }
                    }

                    @Override
                    public void onFailure(Call<StokSalesmanResponse> call, Throwable t) {
                        // Transport-level failure, such as no connection or a timeout, where no
                        // response arrived.
                        showErrorDialog("Kesalahan Server", "Gagal terhubung ke server");
                    }
                });
    }

    /**
     * Hides llLoad first so the loader never stays over the dialog; the dialog cannot be
     * cancelled, so only "Tutup" closes it.
     */
    private void showErrorDialog(String title, String pesan) {

        llLoad.setVisibility(View.GONE);

        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setIcon(R.drawable.ic_warning_red)
                .setMessage(pesan)
                .setCancelable(false)
                .setNegativeButton("Tutup", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    private void showStartDialog() {
        // llLoad is hidden even when the activity is finishing and no dialog is shown.
        llLoad.setVisibility(View.GONE);

        // The dialog is skipped while the host is finishing, because it needs a live activity
        // window.
        if (!activity.isFinishing())
        new AlertDialog.Builder(activity)
                .setTitle("Stok Awal Tidak Ditemukan")
                .setIcon(R.drawable.ic_warning)
                .setMessage("Anda belum menyatakan untuk mulai berjualan. Pilih lanjutkan untuk diteruskan ke halaman Mulai Berjualan!")
                .setCancelable(false)
                .setPositiveButton("Lanjutkan", (dialog, which) -> {
                    // Sends the salesman to StartSellingActivity and closes the host, so back does
                    // not return to this dashboard.
                    Intent startActivity = new Intent(activity, StartSellingActivity.class);
                    startActivity(startActivity);
                    activity.finish();
                })
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Also runs on first display, after onViewCreated, so the stock list is loaded twice at
        // start and again on every return to this screen.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                stokSalesmanList = RoomDB.getAppDatabase(activity).stokSalesmanDAO().selectTodayGroupProduk(today);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                isAdapter = new InfoProdukJualAdapter(stokSalesmanList);
                rvInfoStok.setAdapter(isAdapter);
            }
        }.execute();
    }

}
