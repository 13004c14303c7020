/*
 * Runs the main screen: a sliding drawer whose rows swap dashboard, account, history and
 * data-center fragments into one container, plus a text view with today's total and a badge with a
 * count read from penjualanDAO().getHistoryCount. Room reads happen off the main thread, and their
 * results are posted back to views that ButterKnife binds, so those fields must be bound before
 * loadSetoran or cekPending finish. A pull-to-refresh starts a DataSourceToday sync that may run
 * at most once per five minutes, and dataSourceFinish resets the screen afterwards. onCreate sends
 * the user to StartSellingActivity when today has no stokSalesman rows, and onStart asks the
 * server whether an update is required.
 */
package com.obberel.salesupport;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.DataSourceToday;
import com.obberel.salesupport.service.network.LocationSetting;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.ui.main.fragment.DashboardFragment;
import com.obberel.salesupport.ui.main.fragment.DataCenterFragment;
import com.obberel.salesupport.ui.main.fragment.HistoryFragment;
import com.obberel.salesupport.ui.main.fragment.MyAccountFragment;
import com.obberel.salesupport.ui.main.menu.DrawerAdapter;
import com.obberel.salesupport.ui.main.menu.DrawerItem;
import com.obberel.salesupport.ui.main.menu.SimpleItem;
import com.obberel.salesupport.ui.main.menu.SpaceItem;
import com.obberel.salesupport.ui.slidingrootnav.SlidingRootNav;
import com.obberel.salesupport.ui.slidingrootnav.SlidingRootNavBuilder;
import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.jaredrummler.android.device.DeviceName;
import com.krishna.securetimer.SecureTimer;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity implements DrawerAdapter.OnItemSelectedListener{

    public static String PACKAGE_NAME;

    /**
     * Static handle used by the background tasks, LocationSetting and the device-name request;
     * each onCreate and onResume overwrites it with the newest instance.
     */
    public static Activity activity;
    /**
     * Elapsed-realtime milliseconds of the last accepted pull-to-refresh. It is static, so the
     * five-minute window carries over when the activity is recreated, and it starts from 0 in a
     * new process.
     */
    public static long mLastClickTime;

    @BindView(R.id.srlMain)
    public SwipeRefreshLayout srlMain;
    @BindView(R.id.tvSetoranHariini)
    TextView tvSetoranHariIni;

    /**
     * Each position is both a row index in the adapter list built in onCreate and an index into
     * screenTitles and screenIcons; row 4 holds the SpaceItem, which is why POS_LOGOUT is 5.
     */
    private static final int POS_DASHBOARD = 0;
    private static final int POS_ACCOUNT = 1;
    private static final int POS_HISTORY = 2;
    private static final int POS_DATACENTER = 3;
    private static final int POS_LOGOUT = 5;

    private String[] screenTitles;
    private Drawable[] screenIcons;

    /**
     * Set to true when a delayed sync starts and back to false in dataSourceFinish; the throttle
     * branch in initRefresh reads it so that a sync in progress keeps its spinner.
     */
    public static Boolean processing = false;

    private SlidingRootNav slidingRootNav;

    SimpleDateFormat sdf;
    Calendar now;
    DecimalFormat kursIndonesia;

    /**
     * Last drawer position other than logout; restored when the logout dialog is cancelled.
     */
    Integer selectedMenu = 0;
    /**
     * getPendingCount returns -1 before the first cekPending, and 0 while a count is still being
     * fetched.
     */
    Integer pendingCount = -1;

    @BindView(R.id.llNotif)
    LinearLayout llNotif;
    @BindView(R.id.tvNotif)
    TextView tvNotif;

    LocationSetting locset;

    BaseApiService mApiService;

    RecyclerView rvList;

    boolean resumed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        setContentView(R.layout.activity_main2);
        activity = this;
        C.activity = this;

        // From API 19, FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen decorations,
        // so content can draw under the system bars.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        DeviceName.init(this);
        requestReadPhoneState();

        // The stock check reads Room, so it runs on a single-use executor, and the AtomicReference
        // carries its answer to the main-looper handler, which then decides whether to leave this
        // screen.
        AtomicReference<Boolean> readySelling = new AtomicReference<>();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            readySelling.set(isReadySelling());

            handler.post(() -> {
                if (!readySelling.get()) {
                    startActivity(new Intent(MainActivity.this, StartSellingActivity.class));
                    finish();
                }
            });
        });
        // shutdown lets the task already submitted finish and then releases the thread; no other
        // work is accepted.
        executor.shutdown();

        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // now becomes midnight of the day onCreate runs, and loadSetoran passes it formatted by
        // sdf as yyyy-MM-dd 00:00:00. Clearing HOUR_OF_DAY as well as HOUR zeroes the hour whether
        // the clock is in AM or PM.
        now = Calendar.getInstance();

        now.set(Calendar.HOUR, 00);
        now.set(Calendar.MINUTE, 00);
        now.set(Calendar.SECOND, 00);
        now.set(Calendar.HOUR_OF_DAY, 00);

        locset = new LocationSetting(MainActivity.activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        resumed = false;

        mApiService  = UtilsApi.getAPIService();

        slidingRootNav = new SlidingRootNavBuilder(this)
                .withToolbarMenuToggle(toolbar)
                .withMenuOpened(false)
                .withContentClickableWhenMenuOpened(false)
                .withSavedState(savedInstanceState)
                .withMenuLayout(R.layout.menu_left_drawer)
                .inject();


        screenIcons = loadScreenIcons();
        screenTitles = loadScreenTitles();

        // Six rows in order: four screens, a 48 spacer at index 4, and logout at index 5, matching
        // the POS_ constants.
        adapter = new DrawerAdapter(Arrays.asList(
                createItemFor(POS_DASHBOARD).setChecked(true),
                createItemFor(POS_ACCOUNT),
                createItemFor(POS_HISTORY),
                createItemFor(POS_DATACENTER),
                new SpaceItem(48),
                createItemFor(POS_LOGOUT)));

        adapter.setListener(this);

        rvList = findViewById(R.id.list);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);

        adapter.setSelected(POS_DASHBOARD);

        // Binding happens only after the drawer is wired, so srlMain, tvSetoranHariIni, llNotif
        // and tvNotif are still null above this line. The llNotif checks in onItemSelected cover
        // that window, and initRefresh below needs srlMain bound.
        ButterKnife.bind(this);

        initRefresh();
        initDialogUpdate();

        // Formatter for the total. '.' groups thousands and the currency symbol is blank, so
        // 180000.0 prints as 180.000.
        kursIndonesia = (DecimalFormat) DecimalFormat.getNumberInstance();
        DecimalFormatSymbols formatRp = new DecimalFormatSymbols();

        formatRp.setCurrencySymbol("");
        formatRp.setGroupingSeparator('.');

        kursIndonesia.setDecimalFormatSymbols(formatRp);

        locset.checkGpsStatus();
        locset.CheckLocationPermission();
    }

    /**
     * Returns true when stokSalesmanDAO().selectToday gives at least one row for today's
     * yyyy-MM-dd date. An empty list makes onCreate start StartSellingActivity and finish.
     */
    private boolean isReadySelling() {
        Date date = new Date();
        return RoomDB.getAppDatabase(activity)
                .stokSalesmanDAO().selectToday(new SimpleDateFormat("yyyy-MM-dd").format(date)).size() > 0;
    }

    @OnClick(R.id.llNotif)
    void openHistory(){
        clickMenu(POS_HISTORY);
    }

    /**
     * Refreshes the badge. It counts with getHistoryCount for the stored salesman and user ids and
     * the current timestamp in the background. On the main thread it writes the number into
     * tvNotif and shows llNotif only when the count is above zero, so 0 hides it.
     */
    public void cekPending(){
        pendingCount = 0;

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                SimpleDateFormat sdfForInput = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                pendingCount = RoomDB.getAppDatabase(MainActivity.activity).penjualanDAO()
                        .getHistoryCount(Preferences.getSalesmanId(MainActivity.activity), Preferences.getUserId(MainActivity.activity), sdfForInput.format(new Date()));

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                System.out.println("@@@ "+pendingCount);

                tvNotif.setText(String.valueOf(pendingCount));

                if (pendingCount > 0){
                    llNotif.setVisibility(View.VISIBLE);
                }else{
                    llNotif.setVisibility(View.GONE);
                }

            }
        }.execute();
    }

    public Integer getPendingCount() {
        return pendingCount;
    }

    public void setRefreshEnable(Boolean value) {
        srlMain.setEnabled(value);
    }

    /**
     * Selection goes through DrawerAdapter.setSelected, the same call used for the first dashboard
     * selection and for restoring selectedMenu after a cancelled logout; the badge tap uses it to
     * reach history.
     */
    public void clickMenu(int id){
        adapter.setSelected(id);
    }

    @Override
    public void onItemSelected(int position) {

        // Logout leaves selectedMenu, the open drawer and the badge untouched, so cancelling can
        // reselect the screen that was showing.
        if (position != POS_LOGOUT) {
            selectedMenu = position;
            slidingRootNav.closeMenu();
            if (llNotif != null){
                cekPending();
            }
        }

        switch (position) {
            case POS_DASHBOARD:
                showFragment(new DashboardFragment(), "fragmentDashboard");
                if (llNotif != null){
                    llNotif.setTranslationY(0);
                }
                break;
            case POS_ACCOUNT:
                showFragment(new MyAccountFragment(), "fragmentAccount");
                if (llNotif != null){
                    llNotif.setTranslationY(0);
                }
                break;
            case POS_HISTORY:
                showFragment(new HistoryFragment(), "fragmentHistory");
                if (llNotif != null){
                    llNotif.setTranslationY(0);
                }
                break;
            case POS_DATACENTER:
                showFragment(new DataCenterFragment(), "fragmentDataCenter");
                // The data-center screen moves llNotif 1400 pixels down instead of hiding it. The
                // other screens reset the offset to 0, and whatever visibility cekPending set is
                // kept.
                llNotif.setTranslationY(1400);
                break;
            case POS_LOGOUT:
                showDialogLogout();
                break;
            default:

        }
    }

    CFAlertDialog.Builder builderConfirm;
    void showDialogLogout(){

        // Logout closes the drawer and runs doLogout. Batal closes it and reselects selectedMenu,
        // which still holds the screen shown before the logout row was tapped.
        builderConfirm = new CFAlertDialog.Builder(this)
                .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                .setTitle("Konfirmasi Logout")
                .setMessage("Apakah anda yakin ingin melakukan Logout ?\nData yang belum tekirim akan dihapus permanen, pilih Logout untuk melanjutkan !")
                .addButton("Logout", -1, -1, CFAlertDialog.CFAlertActionStyle.NEGATIVE, CFAlertDialog.CFAlertActionAlignment.JUSTIFIED,
                        (dialog, which) -> {
                    slidingRootNav.closeMenu();
                    dialog.dismiss();

                    doLogout();

                }).addButton("Batal", -1, -1, CFAlertDialog.CFAlertActionStyle.DEFAULT, CFAlertDialog.CFAlertActionAlignment.JUSTIFIED,
                        (dialog, which) -> {
                    dialog.dismiss();
                    slidingRootNav.closeMenu();
                    adapter.setSelected(selectedMenu);

                });
        builderConfirm.show();
    }

    /**
     * On a background thread, in this order: releases the RoomDB instance, deletes the
     * berca_mobile.sqlite database and clears the stored login. Only after all three steps does
     * the main thread open SplashActivity and finish this activity.
     */
    void doLogout(){
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {

                RoomDB.destroyInstance();

                deleteDatabase("berca_mobile.sqlite");

                Preferences.clearLoggedInUser(getApplicationContext());

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                Intent logout = new Intent(MainActivity.this, SplashActivity.class);
                startActivity(logout);
                finish();
            }
        }.execute();
    }

    /**
     * commitAllowingStateLoss lets a selection that arrives after onSaveInstanceState replace the
     * fragment instead of throwing. The tag is how dataSourceFinish and onBackPressed later find
     * the dashboard.
     */
    private void showFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag)
                .commitAllowingStateLoss();
    }


    DrawerAdapter adapter;

    /**
     * Indexes screenIcons and screenTitles by position, so both resource arrays need an entry at
     * index 5 for the logout row. Unselected rows use textColorSecondary and textColorPrimary, and
     * selected rows use colorBlue.
     */
    public DrawerItem createItemFor(int position) {
        return new SimpleItem(screenIcons[position], screenTitles[position])
                .withIconTint(color(R.color.textColorSecondary))
                .withTextTint(color(R.color.textColorPrimary))
                .withSelectedIconTint(color(R.color.colorBlue))
                .withSelectedTextTint(color(R.color.colorBlue));
    }

    private String[] loadScreenTitles() {
        return getResources().getStringArray(R.array.ld_activityScreenTitles);
    }

    /**
     * Turns each id in ld_activityScreenIcons into a Drawable. An entry without a resource id
     * leaves a null slot instead of failing, and the TypedArray is recycled once read.
     */
    private Drawable[] loadScreenIcons() {
        TypedArray ta = getResources().obtainTypedArray(R.array.ld_activityScreenIcons);
        Drawable[] icons = new Drawable[ta.length()];
        for (int i = 0; i < ta.length(); i++) {
            int id = ta.getResourceId(i, 0);
            if (id != 0) {
                icons[i] = ContextCompat.getDrawable(this, id);
            }
        }
        ta.recycle();
        return icons;
    }

    List<String> stringRouter = new ArrayList<>();

    String deviceID = null;

    @Override
    protected void onResume() {
        super.onResume();

        // Logs device details when DeviceName finishes. A null manufacturer falls back to
        // Build.MANUFACTURER, and deviceID is printed as it stands, so it reads null until
        // READ_PHONE_STATE has been granted.
        DeviceName.with(activity.getApplicationContext()).request(new DeviceName.Callback() {
            @Override
            public void onFinished(DeviceName.DeviceInfo info, Exception error) {
                System.out.println("### DEVICE INFORMATION");
                String manufacturer = info.manufacturer;
                String name = info.marketName;
                String model = info.model;
                String codename = info.codename;
                String deviceName = info.getName();

                if (manufacturer == null)
                    manufacturer = Build.MANUFACTURER;

                System.out.println("Manufacturer \t: "+manufacturer);
                System.out.println("Name \t\t\t: "+name);
                System.out.println("Model \t\t\t: "+model);
                System.out.println("Code Name \t\t: "+codename);
                System.out.println("Device Name \t: "+deviceName);
                System.out.println("Android ID \t\t: "+deviceID);
            }
        });

        // SecureTimer is initialised on every resume before its current date is read for the log
        // line.
        SecureTimer.with(getApplicationContext())
                .initialize();

        System.out.println("SECURE TIME " + SecureTimer.with(this).getCurrentDate()
                .toString());

        C.activity = this;
        C.isActivityActive = true;

        // The total and the badge reload on every resume, so changes made on other screens show up
        // when the user comes back.
        loadSetoran();

        System.out.println("ON RESUME MAIN");

        cekPending();

        resumed = true;
    }

    /**
     * Fills tvSetoranHariIni. Three Room sums for the day held in now are read in the background,
     * and a null sum counts as 0. The result is then formatted with kursIndonesia on the main
     * thread.
     */
    public void loadSetoran(){
        new AsyncTask<Void, Void, Void>() {
            Double totalTunaiToday;
            Double totalReturToday;
            Double totalTagihanToday;
            Double totalPenjualanToday;
            Double totalToday;

            @Override
            protected Void doInBackground(Void... voids) {

                totalTunaiToday = RoomDB.getAppDatabase(activity).penjualanDAO().getTotalTunaiToday(sdf.format(now.getTime()));
                totalTagihanToday = RoomDB.getAppDatabase(activity).pembayaranPiutangDAO().getTotalToday(sdf.format(now.getTime()));
                totalReturToday = RoomDB.getAppDatabase(activity).pengembalianDAO().getTotalToday(sdf.format(now.getTime()));

                if (totalPenjualanToday == null){
                    totalPenjualanToday = 0.0;
                }
                if (totalTunaiToday == null){
                    totalTunaiToday = 0.0;
                }
                if (totalTagihanToday == null){
                    totalTagihanToday = 0.0;
                }
                if (totalReturToday == null){
                    totalReturToday = 0.0;
                }

                // totalReturToday is subtracted from totalTunaiToday plus totalTagihanToday:
                // 150000 + 50000 - 20000 gives 180000.
                totalToday =  (totalTunaiToday + totalTagihanToday) - totalReturToday;

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                if (totalToday == null){
                    totalToday = 0.0;
                }

                tvSetoranHariIni.setText(kursIndonesia.format(totalToday));
            }
        }.execute();
    }


    @ColorInt
    private int color(@ColorRes int res) {
        return ContextCompat.getColor(this, res);
    }

    private static final int MY_PERMISSIONS_REQUEST_READ_PHONE_STATE = 990;

    private void initRefresh(){

        // The list is rebuilt on each call, so repeated calls never duplicate names. Its order is
        // the order handed to DataSourceToday.setRouter.
        stringRouter = new ArrayList<>();

        stringRouter.add("user");
        stringRouter.add("customer");
        stringRouter.add("stok_salesman");
        stringRouter.add("penjualan");
        stringRouter.add("penjualan_detail");
        stringRouter.add("piutang");
        stringRouter.add("payment");
        stringRouter.add("pembayaran_piutang");
        stringRouter.add("pembayaran_piutang_detail");
        stringRouter.add("pengembalian");
        stringRouter.add("pengembalian_detail");
        stringRouter.add("kunjungan");
        stringRouter.add("rute");
        stringRouter.add("rute_customer");


        srlMain.setOnRefreshListener(() -> {
            // A pull is refused while C.isTaskDone is false, and the spinner stops at once because
            // no sync starts.
            if (!C.isTaskDone){
                Toast.makeText(activity, "Proses pengiriman lainnya sedang berlangsung, coba beberapa saat lagi", Toast.LENGTH_LONG).show();
                srlMain.setRefreshing(false);
                return;
            }
            // 300000 ms is five minutes. If the last accepted pull was at 1,000,000 ms of elapsed
            // time, a pull at 1,200,000 is refused and one at 1,300,000 goes ahead. A refused pull
            // stops the spinner only when no sync is processing.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 300000){
                if (!processing) {
                    srlMain.setRefreshing(false);
                }
                Toast.makeText(activity, "Tunggu 5 menit untuk reload selanjutnya", Toast.LENGTH_LONG).show();
                return;
            }
            // The time is recorded before the delayed start, so a second pull during the 500 ms
            // delay is already throttled.
            mLastClickTime = SystemClock.elapsedRealtime();

            Handler handler = new Handler();
            // The sync starts 500 ms after the pull. DataSourceToday gets the API service, the
            // static activity and the caller name MainActivity, and dataSourceFinish is what later
            // clears processing and the spinner.
            handler.postDelayed(() -> {
                processing = true;

                DataSourceToday dataSource = new DataSourceToday(mApiService, activity, "MainActivity");

                dataSource.setRouter(stringRouter);
                dataSource.sendFirst();

            }, 500);
        });
    }

    /**
     * Clears the refresh state set by the listener in initRefresh, then reloads the totals, the
     * unsent-records badge and, if it is attached, the dashboard's product list.
     */
    public void dataSourceFinish(){
        srlMain.setRefreshing(false);
        processing = false;
        loadSetoran();
        cekPending();
        FragmentManager fm =  getSupportFragmentManager();
        Fragment f = fm.findFragmentByTag("fragmentDashboard");
        // instanceof is also false when no fragment has the tag, so an unattached dashboard is
        // skipped.
        if (f instanceof DashboardFragment){
            ((DashboardFragment) f).loadProdukTerjual();
        }
    }

    /**
     * Back never leaves this activity, because both branches only toggle the drawer. Closing
     * reloads the dashboard's product list when the dashboard is attached, and opening reloads the
     * total.
     */
    @Override
    public void onBackPressed() {
        if (slidingRootNav.isMenuOpened()) {
            slidingRootNav.closeMenu();
            FragmentManager fm =  getSupportFragmentManager();
            Fragment f = fm.findFragmentByTag("fragmentDashboard");
            if (f instanceof DashboardFragment){
                ((DashboardFragment) f).loadProdukTerjual();
            }
        }
        else {
            slidingRootNav.openMenu();
            loadSetoran();
        }
    }

    CFAlertDialog.Builder builderNotif;

    CFAlertDialog cfdNotif;
    /**
     * Builds one dialog, once, against C.activity, with an Update Now button that opens the update
     * page through ACTION_VIEW; showDialog reuses that same dialog.
     */
    private void initDialogUpdate(){
        builderNotif = new CFAlertDialog.Builder(C.activity)
                .addButton("Update Now", -1, -1, CFAlertDialog.CFAlertActionStyle.DEFAULT, CFAlertDialog.CFAlertActionAlignment.JUSTIFIED,
                        (dialog, which) -> {
                            startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( "http://app-updates.example/SalesApp/" ) ) );
                        });
        builderNotif.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT);

        cfdNotif = builderNotif.create();
    }

    private void showDialog(String title, String message){
        builderNotif.setTitle(title);
        builderNotif.setMessage(message);

        cfdNotif.show();
    }

    /**
     * Acts on flags stored by an earlier checkUpdate. A mandatory update replaces this screen with
     * RequestUpdateActivity, an optional one shows the update dialog, and with no flag set nothing
     * happens.
     */
    private void checkkUpdateRequired(){
        if (Preferences.getUpdateRequired(C.activity)){
            if (Preferences.getMandatoryUpdateRequired(C.activity)) {
                Intent reqUpdate = new Intent(this, RequestUpdateActivity.class);
                startActivity(reqUpdate);
                finish();
            }else {
                showDialog("Application Update", "\n\nThere is new version need to be updated !");
            }
        }
    }

    /**
     * Runs on every onStart. A successful reply with success true stores mandatory and compares
     * version with 33. Version 34 marks an update required, then goes to checkkUpdateRequired if
     * it is mandatory or shows the dialog if not; 33 or lower clears the flag. success false and
     * network failure both fall back to the flags stored by the last good reply, and JSON or read
     * errors are only printed.
     */
    private void checkUpdate(){
        mApiService.checkUpdate()
                .enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                System.out.println("adam : "+String.valueOf(response.body()));
                if (response.isSuccessful()){
                    try {
                        // string() reads and consumes the body stream, so this is the only point
                        // where the JSON is available.
                        JSONObject jsonRESULTS = new JSONObject(response.body().string());
                        if (jsonRESULTS.getBoolean("success")){
                            int version = jsonRESULTS.getInt("version");
                            boolean mandatory = jsonRESULTS.getBoolean("mandatory");

                            System.out.println(mandatory);

                            Preferences.setMandatoryUpdateRequired(C.activity, mandatory);

                            // 33 is the version of this build
                            if (33 < version){
                                Preferences.setUpdateRequired(C.activity, true);
                                if (mandatory){
                                    checkkUpdateRequired();
                                }else {
                                    showDialog("Application Update", "\n\nThere is new version need to be updated !");
                                }
                            }else{
                                Preferences.setUpdateRequired(C.activity, false);
                            }
                        }else{
                            checkkUpdateRequired();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    response.body();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                checkkUpdateRequired();
            }
        });
    }

    TelephonyManager tm;

    public void requestReadPhoneState() {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE);

        // Here ANDROID_ID is read only while deviceID is still null and READ_PHONE_STATE is already
        // granted. Otherwise the permission is requested with code 990.
        if (deviceID == null) {
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                deviceID = Settings.Secure.getString(
                        getContentResolver(), Settings.Secure.ANDROID_ID
                );
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_PHONE_STATE},
                        MY_PERMISSIONS_REQUEST_READ_PHONE_STATE);
            }
        }
    }

    /**
     * ANDROID_ID is read only for request 990 with a non-empty result that grants the permission;
     * a cancelled request arrives with empty grantResults and is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_PHONE_STATE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            deviceID = Settings.Secure.getString(
                    getContentResolver(), Settings.Secure.ANDROID_ID
            );
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Also keyed on 990: with RESULT_OK, the device id is taken from TelephonyManager instead
        // of ANDROID_ID.
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_PHONE_STATE && resultCode == RESULT_OK) {
            tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            deviceID = tm.getDeviceId().toString();
        }
    }

    /**
     * Stores this instance in C.activity, sets C.isActivityActive, and starts the update check
     * each time the activity becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        C.activity = this;
        C.isActivityActive = true;
        checkUpdate();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // C.isActivityActive is cleared here and again in onDestroy, after being set in onStart
        // and onResume.
        C.isActivityActive = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        C.isActivityActive = false;
        super.onDestroy();
    }
}
