/*
 * Shows a pulsing logo while it prepares local data and decides which screen opens next. onCreate
 * collects device details into a User, seeds placeholder customer rows and flag rows into the Room
 * database, and, if that first seeding throws, wipes the cache, database and stored login and then
 * seeds again. With a stored login and a network connection, it re-sends the stored credentials
 * with an MD5-hashed password. An explicit rejection leads to LoginActivity, and any other outcome
 * goes through cekFlag. Offline with a stored login it opens MainActivity at once, and with no
 * stored login it opens LoginActivity.
 */
package com.obberel.salesupport;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.DataSource;
import com.obberel.salesupport.service.network.NetworkInfo;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Customer;
import com.obberel.salesupport.service.storage.model.CustomerGrosir;
import com.obberel.salesupport.service.storage.model.Flag;
import com.obberel.salesupport.service.storage.model.User;
import com.obberel.salesupport.service.storage.model.UserResponse;
import com.obberel.salesupport.ui.login.LoginActivity;
import com.jaredrummler.android.device.DeviceName;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {
    Activity activity;
    private BaseApiService mApiService;
    /**
     * Assigned by ButterKnife.bind in onCreate through SplashActivity_ViewBinding, and null before
     * that call.
     */
    @BindView(R.id.logoSplash)ImageView logoSplash;
    @BindView(R.id.tvLoading)TextView tvLoading;
    private ObjectAnimator animator;

    /**
     * Length of one half-cycle in milliseconds; with reverse repeat a full fade in and out takes
     * 1700 ms.
     */
    private static final long ANIMATION_DURATION = 850;
    AlertDialog.Builder dialogAuth;

    /**
     * Stays null until the DeviceName callback runs, so code that reads it later must allow for
     * null, as onRequestPermissionsResult does.
     */
    User userInfo;
    TelephonyManager tm;
    /**
     * Holds ANDROID_ID once READ_PHONE_STATE is granted; until then it is null.
     */
    String deviceID = null;

    /**
     * Request code checked in both onRequestPermissionsResult and onActivityResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_PHONE_STATE = 990;
    int duration = 2000*1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        activity = this;
        C.activity =this;

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorStatusBar));

        System.out.println("is online :"+ NetworkInfo.isOnline(getApplicationContext()));
        // A freshly created animator has not started, so fadeInOutAnim runs here.
        animator = ObjectAnimator.ofFloat(logoSplash, View.ALPHA, 0f, 1f);
        if (animator != null) {
            if(!animator.isStarted()) {
                fadeInOutAnim();
            } else {
                animator.end();
                logoSplash.setVisibility(View.INVISIBLE);
            }
        }


        //for splash activity
        DeviceName.init(this);
        // Runs before the DeviceName request so that, when the permission is already granted,
        // deviceID is set before the callback copies it into userInfo; otherwise
        // onRequestPermissionsResult sets it on userInfo later.
        requestReadPhoneState();
        DeviceName.with(activity.getApplicationContext())
                .request(new DeviceName.Callback() {
                    @Override public void onFinished(DeviceName.DeviceInfo info, Exception error) {
                        System.out.println("### DEVICE INFORMATION");
                        String manufacturer = info.manufacturer;  // "Samsung"
                        // Falls back to the platform manufacturer when the library reports none.
                        if(manufacturer ==null) manufacturer = Build.MANUFACTURER;
                        String marketName = info.marketName;      // "Galaxy S8+"
                        String model = info.model;                // "SC-03J"
                        String codename = info.codename;          // "SC-03J"
                        info.getName();
                        System.out.println("Manufacturer \t: "+manufacturer);
                        System.out.println("Name \t\t\t: "+marketName);
                        System.out.println("Model \t\t\t: "+model);
                        System.out.println("Code Name \t\t: "+codename);
                        System.out.println("Device Name \t: "+codename);
                        System.out.println("Android ID \t\t: "+deviceID);
                        // A new User is built on every callback, replacing any earlier one, with
                        // deviceID as it stands at that moment.
                        userInfo=  new User();
                        userInfo.setDeviceManufacturer(manufacturer);
                        userInfo.setDeviceName(marketName);
                        userInfo.setDeviceModel(model);
                        userInfo.setDeviceId(deviceID);
                    }
                });


        // Both inserts use id 0, so each table always has one fixed default row for later lookups.
        try {
            RoomDB.getAppDatabase(C.activity).customerDAO().insert(new Customer(Long.valueOf(0),0,"End User","Konsumen","","",-1,"","","",1,1,"2020-04-22 09:27:31.828","2020-04-22 09:27:31.828",0D,0D,"0","","",0d,"","","","","","","","","",1,"",1,null,0,null,null,null,null));
            RoomDB.getAppDatabase(C.activity).customerGrosirDAO().insert(new CustomerGrosir(Long.valueOf(0), 0, "Grosir", "Lainnya", "", "", -1, "", "", "", 1, 1, "2020-04-22 09:27:31.828", "2020-04-22 09:27:31.828", 0D, 0D, "0", "", "", 0d, "", "", "", "", "", "", "", "", "", 1, "", 1, null, null, null, null, null, null));
        }catch (Exception e) {
            deleteCache(this.getApplicationContext());
            // The cached database instance is dropped before the file is deleted, so the inserts
            // below go through a freshly obtained instance.
            RoomDB.destroyInstance();
            deleteDatabase("berca_mobile.sqlite");
            RoomDB.getAppDatabase(C.activity).customerDAO().insert(new Customer(Long.valueOf(0),0,"End User","Konsumen","","",-1,"","","",1,1,"2020-04-22 09:27:31.828","2020-04-22 09:27:31.828",0D,0D,"0","","",0d,"","","","","","","","","",1,"",1,null,0,null,null,null,null));
            RoomDB.getAppDatabase(C.activity).customerGrosirDAO().insert(new CustomerGrosir(Long.valueOf(0), 0, "Grosir", "Lainnya", "", "", -1, "", "", "", 1, 1, "2020-04-22 09:27:31.828", "2020-04-22 09:27:31.828", 0D, 0D, "0", "", "", 0d, "", "", "", "", "", "", "", "", "", 1, "", 1, null, null, null, null, null, null));
            // Clears the stored login because the local data that went with it has just been
            // deleted.
            Preferences.clearLoggedInUser(this.getApplicationContext());
        }

        mApiService = UtilsApi.getAPIService();

        // Runs on every launch, before the login check, so the flag rows exist before cekFlag can
        // run.
        installFlag();

        boolean isLogin = Preferences.getLoginStatus(getBaseContext());
        if (isLogin) {
            if(NetworkInfo.isOnline(getBaseContext())) {
                // The stored password is sent as a 32-character hex MD5 digest, and the first
                // argument is an empty string.
                mApiService.loginRequest("", Preferences.getUsername(activity), md5(Preferences.getPassword(SplashActivity.this))).enqueue(new Callback<UserResponse>() {
                    @Override
                    public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                        if (response.isSuccessful()) {
                            // Only an explicit false in the response body sends the user back to
                            // login; HTTP errors here and network failures below still continue
                            // through cekFlag.
                            if (response.body().getSuccess()) {
                                cekFlag();
                            } else {
                                openLoginActivity();
                            }
                        } else {
                            cekFlag();
                        }
                    }

                    @Override
                    public void onFailure(Call<UserResponse> call, Throwable t) {
                        cekFlag();
                    }
                });
            }else{
                // With a stored login but no connection, MainActivity opens at once, without the
                // two-second delay that cekFlag uses offline.
                openMainActivity();
            }
        }else{
            openLoginActivity();
        }

        // Still runs after the navigation calls above, because finish() only marks the activity to
        // close and the login request finishes later.
        initDialogAuth();
    }

    /**
     * Each byte is masked to 0..255 and OR-ed with 0x100, which forces three hex digits, and the
     * last two are kept; for example 0x0A becomes 0x10A, then "10a", then "0a". A 16-byte digest
     * therefore yields 32 lowercase hex characters, and the method returns null if MD5 or UTF-8 is
     * unavailable.
     */
    public String md5(String passwordToHash) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(passwordToHash.getBytes("UTF-8"));
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                sb.append(Integer.toHexString(
                        (digest[i] & 0xFF) | 0x100).substring(1,3));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {

            return null;
        }
    }

    /**
     * Changes a view, so it has to be called on the UI thread.
     */
    public void setTextLoad(String text){
        tvLoading.setText(text);
    }

    /**
     * Alpha goes from 0 to 1 and back without end; only the cancel in onDestroy stops it.
     */
    private void fadeInOutAnim() {
        logoSplash.setVisibility(View.VISIBLE);
        // fade in and out
        animator.setDuration(ANIMATION_DURATION);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    /**
     * Builds 27 rows, each with the same initial value string and an empty field, and with the
     * last argument rising from 2 to 28 in list order.
     */
    private void installFlag(){
        List<Flag> fag = new ArrayList<>();
        fag.add(new Flag(26,"flag takeover","takeover_salesman","0000000000","",2));
        fag.add(new Flag(5,"flag customer","customer","0000000000","",3));
        fag.add(new Flag(6,"flag piutang","piutang","0000000000","",4));
        fag.add(new Flag(21,"flag payment","payment","0000000000","",5));
        fag.add(new Flag(7,"flag pembayaran piutang","pembayaran_piutang","0000000000","",6));
        fag.add(new Flag(8,"flag pembayaran piutang detail","pembayaran_piutang_detail","0000000000","",7));
        fag.add(new Flag(10,"flag produk","produk","0000000000","",8));
        fag.add(new Flag(9,"flag produk sr","produk_sr","0000000000","",9));
        fag.add(new Flag(24,"flag condition","condition","0000000000","",10));
        fag.add(new Flag(25,"flag pita","pita","0000000000","",11));
        fag.add(new Flag(11,"flag ref harga","ref_harga","0000000000","",12));
        fag.add(new Flag(22,"flag discount mix","discount_mix","0000000000","",13));
        fag.add(new Flag(23,"flag discount mix product","discount_mix_product","0000000000","",14));
        fag.add(new Flag(20,"flag ref plafond","ref_plafond","0000000000","",15));
        fag.add(new Flag(12,"flag stok salesman","stok_salesman","0000000000","",16));
        fag.add(new Flag(13,"flag penjualan","penjualan","0000000000","",17));
        fag.add(new Flag(14,"flag penjualan detail","penjualan_detail","0000000000","",18));
        fag.add(new Flag(15,"flag pengembalian","pengembalian","0000000000","",19));
        fag.add(new Flag(16,"flag pengembalian detail","pengembalian_detail","0000000000","",20));
        fag.add(new Flag(17,"flag kunjungan","kunjungan","0000000000","",21));
        fag.add(new Flag(18,"flag rute","rute","0000000000","",22));
        fag.add(new Flag(19,"flag rute customer","rute_customer","0000000000","",23));
        fag.add(new Flag(100,"flag perizinan","customer-salesman","0000000000","",24));
        fag.add(new Flag(1,"flag provinsi","provinsi","0000000000","",25));
        fag.add(new Flag(2,"flag kabupaten","kabupaten","0000000000","",26));
        fag.add(new Flag(3,"flag kecamatan","kecamatan","0000000000","",27));
        fag.add(new Flag(4,"flag kelurahan","kelurahan","0000000000","",28));
        RoomDB.getAppDatabase(this).flagDAO().insertAll(fag);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Online, hands the current userInfo, which may still be null if DeviceName has not answered,
     * to DataSource. Offline, it waits 2000 ms on the current thread's looper and then opens
     * MainActivity.
     */
    public void cekFlag(){
        if(NetworkInfo.isOnline(getBaseContext())) {
            new DataSource(mApiService,C.activity, "SplashActivity", userInfo).cekFlag();
        }else {
            //Set a Handler to stop the launcher screen and open the main activity
            new Handler().postDelayed(() -> openMainActivity(), 2000);
        }
    }

    public void openMainActivity(){
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        // finish() keeps the back button from returning to the splash screen.
        finish();
    }

    /**
     * Drops the database instance, deletes the database file and clears the stored login before
     * opening LoginActivity. As a result, every path to login starts from empty local data,
     * including the rows just seeded in onCreate.
     */
    public void openLoginActivity(){
        RoomDB.destroyInstance();
        deleteDatabase("berca_mobile.sqlite");
        Preferences.clearLoggedInUser(this);
        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Any exception is printed and then ignored, so a failed cache wipe does not stop the database
     * reset that follows.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first, because a directory can only be removed once it is empty. It returns
     * false at the first child that cannot be deleted, which leaves the remaining entries in
     * place, and it also returns false for null or for a path that does not exist.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if(dir!= null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    //for splash activity
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_PHONE_STATE:
                // The device ID is only read from TelephonyManager when the result for this
                // request code is RESULT_OK.
                if (resultCode == Activity.RESULT_OK) {
                    tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    deviceID = tm.getDeviceId().toString();
                }
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since only one permission is requested.
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_PHONE_STATE
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            deviceID = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            // If the DeviceName callback has not run yet, it copies deviceID itself later when it
            // builds userInfo.
            if (userInfo != null) userInfo.setDeviceId(deviceID);
        }
    }

    /**
     * Does nothing once deviceID is known. If the permission is already granted it reads
     * ANDROID_ID right away; otherwise it asks, and the answer arrives in
     * onRequestPermissionsResult.
     */
    public void requestReadPhoneState() {

        tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE);


        if (deviceID == null) {
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                deviceID = Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_PHONE_STATE},
                        MY_PERMISSIONS_REQUEST_READ_PHONE_STATE);
            }
        }


    }

    private void initDialogAuth(){
        dialogAuth = new AlertDialog.Builder(C.activity);
        dialogAuth.setIcon(R.drawable.ic_warning);
        // Because the dialog cannot be cancelled, Close is the only way out of it, and Close
        // finishes the activity.
        dialogAuth.setCancelable(false);
        dialogAuth.setNegativeButton("Close", (dialog, which) -> {
            System.out.println("Close");
            C.activity.finish();
        });
    }

    /**
     * The builder is shared, so each call overwrites the title and message and show() creates a
     * new dialog.
     */
    private void showDialogAuth(String title, String text){
        dialogAuth.setTitle(title);
        dialogAuth.setMessage(text);
        dialogAuth.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set again in both onStart and onResume so the static references point to this activity
        // after it returns from the background; onStop clears only the active flag.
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

    @Override
    protected void onDestroy() {
        // The animator repeats forever, so it is cancelled here to stop it running on a destroyed
        // view.
        if (animator != null) animator.cancel();
        super.onDestroy();
    }
}
