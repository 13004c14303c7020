/*
 * Runs the login screen: it gathers device details and an Android ID, checks the typed credentials
 * through LoginViewModel, and posts them to the server through BaseApiService. onCreate wires
 * everything up. The DeviceName callback fills userInfo, while requestReadPhoneState and the
 * permission callback fill deviceID. A login click goes ahead only once READ_PHONE_STATE is
 * granted and both values are set. On an accepted login the user's profile and access flags are
 * written to Preferences, SplashActivity is started and this screen finishes. On a refused
 * authorisation, a dialog built once by initDialogAuth closes the screen.
 */
package com.obberel.salesupport.ui.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.obberel.salesupport.C;
import com.obberel.salesupport.MainActivity;
import com.obberel.salesupport.Preferences;
import com.obberel.salesupport.R;
import com.obberel.salesupport.SplashActivity;
import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.model.User;
import com.obberel.salesupport.service.storage.model.UserResponse;
import com.google.gson.Gson;
import com.jaredrummler.android.device.DeviceName;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    private LoginViewModel loginViewModel;
    Activity activity;
    /**
     * Holds the Android ID once READ_PHONE_STATE is granted and stays null until
     * requestReadPhoneState reads it; a login click while it is still null is turned back with a
     * toast and a fresh attempt to read it.
     */
    String deviceID = null;
    TelephonyManager tm;
    BaseApiService mApiService;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult
     * and onActivityResult; it only has to equal itself in those places.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_PHONE_STATE = 990;
    /**
     * Device details sent as JSON with each login. It stays null until the DeviceName callback
     * runs, and until then a login click only asks for the permission again.
     */
    User userInfo;
    /**
     * Built once in initDialogAuth and reused by showDialogAuth, which sets a new title and
     * message before each show.
     */
    AlertDialog.Builder dialogAuth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        C.activity = this;
        activity = this;

        DeviceName.init(this);
        // Runs before the asynchronous device lookup so that, when the permission is already
        // granted, deviceID is set before the callback copies it into userInfo.
        requestReadPhoneState();
        DeviceName.with(activity.getApplicationContext()).request(new DeviceName.Callback() {
            @Override
            public void onFinished(DeviceName.DeviceInfo info, Exception error) {
                System.out.println("### DEVICE INFORMATION");
                String manufacturer = info.manufacturer;
                // Falls back to the platform's Build.MANUFACTURER when the lookup reports no
                // manufacturer.
                if (manufacturer == null) {
                    manufacturer = Build.MANUFACTURER;
                }
                String name = info.marketName;
                String model = info.model;
                String codename = info.codename;
                String deviceName = info.getName();

                System.out.println("Manufacturer \t: "+manufacturer);
                System.out.println("Name \t\t\t: "+name);
                System.out.println("Model \t\t\t: "+model);
                System.out.println("Code Name \t\t: "+codename);
                System.out.println("Device Name \t: "+deviceName);
                System.out.println("Android ID \t\t: "+deviceID);
                // userInfo is created only here, so login stays blocked until this callback has
                // run. The deviceID copied here may still be null, which is why the click handler
                // sets it again before sending.
                userInfo = new User();
                userInfo.setDeviceManufacturer(manufacturer);
                userInfo.setDeviceName(name);
                userInfo.setDeviceModel(model);
                userInfo.setDeviceId(deviceID);
            }
        });

        // The factory is how the provider builds the model, and the provider returns the same
        // LoginViewModel to this activity across configuration changes.
        loginViewModel = ViewModelProviders.of(this, new LoginViewModelFactory())
                .get(LoginViewModel.class);

        initDialogAuth();
        mApiService = UtilsApi.getAPIService();
        final EditText usernameEditText = findViewById(R.id.username);
        final EditText passwordEditText = findViewById(R.id.password);
        final Button loginButton = findViewById(R.id.login);
        final ProgressBar loadingProgressBar = findViewById(R.id.loading);
        // Prefills the fields with the username and password saved by the last successful login,
        // as read back from Preferences.
        usernameEditText.setText(Preferences.getUsername(this));
        passwordEditText.setText(Preferences.getPassword(this));

        // Each new form state enables the button only when both fields pass and puts an error on a
        // field whose check failed. A null state is ignored.
        loginViewModel.getLoginFormState().observe(this, new Observer<LoginFormState>() {
            @Override
            public void onChanged(@Nullable LoginFormState loginFormState) {
                if (loginFormState == null) {
                    return;
                }
                loginButton.setEnabled(loginFormState.isDataValid());
                if (loginFormState.getUsernameError() != null) {
                    usernameEditText.setError(getString(loginFormState.getUsernameError()));
                }
                if (loginFormState.getPasswordError() != null) {
                    passwordEditText.setError(getString(loginFormState.getPasswordError()));
                }
            }
        });

        // Validates the prefilled values once so the form state reflects them before any typing.
        // LiveData delivers this value to the observer once the activity is started.
        loginViewModel.loginDataChanged(usernameEditText.getText().toString(), String.valueOf(passwordEditText.getText().toString()));

        // One watcher serves both fields and always revalidates the pair, because a change to
        // either field can change whether the whole form is valid.
        TextWatcher afterTextChangedListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // ignore
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // ignore
            }

            @Override
            public void afterTextChanged(Editable s) {
                loginViewModel.loginDataChanged(usernameEditText.getText().toString(),
                        passwordEditText.getText().toString());
            }
        };
        usernameEditText.addTextChangedListener(afterTextChangedListener);
        passwordEditText.addTextChangedListener(afterTextChangedListener);
        // Returning false leaves the keyboard action to default handling, so pressing the action
        // key on the password field does not start a login.
        passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingProgressBar.setVisibility(View.VISIBLE);

                // The request is sent only when READ_PHONE_STATE is granted and userInfo exists.
                // Otherwise the permission is requested again and the spinner is hidden so the
                // user can tap again.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && userInfo != null) {
                    // The permission is granted but no ID has been read yet, so
                    // requestReadPhoneState reads it now and the user is asked to retry.
                    if (deviceID == null) {
                        Toast.makeText(getApplicationContext(), "Device Information Unknown, Please Try Again Later", Toast.LENGTH_LONG).show();
                        requestReadPhoneState();
                        loadingProgressBar.setVisibility(View.INVISIBLE);
                        loginButton.setEnabled(true);
                    }else {
                        // A one-element array lets the anonymous callback store the response while
                        // the local variable itself stays final.
                        final UserResponse[] userResponse = new UserResponse[1];
                        userInfo.setUsername(usernameEditText.getText().toString());
                        // Set again because userInfo may have been built while deviceID was still
                        // null.
                        userInfo.setDeviceId(deviceID);
                        // Sends the device details as JSON, the plain username and the MD5 hex of
                        // the password. The call is enqueued, so its outcome arrives later in
                        // onResponse or onFailure.
                        mApiService.loginRequest(new Gson().toJson(userInfo), usernameEditText.getText().toString(), md5(passwordEditText.getText().toString())).enqueue(new Callback<UserResponse>() {

                            @Override
                            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                                // Only a 2xx reply is read as a UserResponse; any other status
                                // shows the connection-failure toast below.
                                if (response.isSuccessful()) {
                                    userResponse[0] = response.body();
                                    // When getAuth is false, the server's message is shown both as
                                    // a toast and in the non-cancelable dialog, whose Close button
                                    // finishes this activity.
                                    if (!userResponse[0].getAuth()) {
                                        Toast.makeText(getApplicationContext(), userResponse[0].getMessage(), Toast.LENGTH_LONG).show();
                                        loadingProgressBar.setVisibility(View.INVISIBLE);
                                        showDialogAuth("ERROR PERMISSION", userResponse[0].getMessage());
                                    }else {

                                        // getSuccess separates a completed login from a rejected
                                        // one. On rejection the server's message is shown and the
                                        // screen stays open for another try.
                                        if (userResponse[0].getSuccess()) {

                                            String welcome = userResponse[0].getMessage()+", "
                                                    +getString(R.string.welcome)
                                                    + userResponse[0].getUser().getSalesmanName();
                                            Toast.makeText(getApplicationContext(), welcome, Toast.LENGTH_LONG).show();
                                            // The next screen is launched here, but the
                                            // Preferences writes and finish() below still run in
                                            // this same callback.
                                            Intent i = new Intent(LoginActivity.this, SplashActivity.class);
                                            startActivity(i);

                                            Preferences.setUserId(getBaseContext(), userResponse[0].getUser().getId());
                                            Preferences.setSalesmanId(getBaseContext(),userResponse[0].getUser().getSalesmanId());
                                            Preferences.setUsername(getBaseContext(), userResponse[0].getUser().getUsername());
                                            // Saves the typed password itself, not its hash; this
                                            // is the value that onCreate prefills next time.
                                            Preferences.setPassword(getBaseContext(), passwordEditText.getText().toString());
                                            Preferences.setSalesmanName(getBaseContext(),userResponse[0].getUser().getSalesmanName());
                                            Preferences.setSalesmanTipe(getBaseContext(),userResponse[0].getUser().getSalesmanTipe());
                                            Preferences.setSalesmanJoinDate(getBaseContext(),userResponse[0].getUser().getDtmCrt());
                                            Preferences.setSrId(getBaseContext(),userResponse[0].getUser().getSrId());
                                            Preferences.setSrName(getBaseContext(),userResponse[0].getUser().getSrName());
                                            Preferences.setRayonId(getBaseContext(),userResponse[0].getUser().getRayonId());
                                            Preferences.setRayonName(getBaseContext(),userResponse[0].getUser().getRayonName());
                                            Preferences.setBranchId(getBaseContext(),userResponse[0].getUser().getBranchId());
                                            Preferences.setBranchName(getBaseContext(),userResponse[0].getUser().getBranchName());
                                            Preferences.setAreaJson(getBaseContext(),userResponse[0].getUser().getArea());
                                            Preferences.setAksesRetur(getBaseContext(),userResponse[0].getUser().getAksesRetur());
                                            Preferences.setIsReturAll(getBaseContext(),userResponse[0].getUser().getIsReturAll());
                                            Preferences.setAksesKredit(getBaseContext(),userResponse[0].getUser().getAksesKredit());
                                            Preferences.setAksesKreditNoo(getBaseContext(),userResponse[0].getUser().getAksesKreditNoo());
                                            Preferences.setAksesDoubleTransaksi(getBaseContext(),userResponse[0].getUser().getAksesDoubleTransaksi());
                                            Preferences.setIsKreditRetail(getBaseContext(),userResponse[0].getUser().getIsKreditRetail());
                                            Preferences.setIsKreditSubGrosir(getBaseContext(),userResponse[0].getUser().getIsKreditSubGrosir());
                                            Preferences.setIsKreditGrosir(getBaseContext(),userResponse[0].getUser().getIsKreditGrosir());
                                            Preferences.setIsFixedRoute(getBaseContext(),userResponse[0].getUser().getIsFixedRoute());

                                            Preferences.seIsAccessQrCode(getBaseContext(),userResponse[0].getUser().getIsAccessQrCode());
                                            Preferences.seAllowedMaxDistanceQrCode(getBaseContext(),userResponse[0].getUser().getAllowedMaxDistanceQrCode());
                                            Preferences.setShowedMaxDistanceQrCode(getBaseContext(),userResponse[0].getUser().getShowedMaxDistanceQrCode());
                                            Preferences.setLimitMinutesVisit(getBaseContext(),userResponse[0].getUser().getLimitMinutesVisit());
                                            // Each value is turned into a string with + "". A
                                            // HashSet keeps no order and holds equal strings only
                                            // once, so two fields with the same text share one
                                            // entry.
                                            Set<String> prefSet = new HashSet<>();
                                            prefSet.add(userResponse[0].getUser().getSalesmanId() + "");
                                            prefSet.add(userResponse[0].getUser().getUsername() + "");
                                            prefSet.add(passwordEditText.getText().toString() + "");
                                            prefSet.add(userResponse[0].getUser().getSalesmanName() + "");
                                            prefSet.add(userResponse[0].getUser().getSalesmanName() + "");
                                            prefSet.add(userResponse[0].getUser().getDtmCrt() + "");
                                            prefSet.add(userResponse[0].getUser().getSrId() + "");
                                            prefSet.add(userResponse[0].getUser().getSrName() + "");
                                            prefSet.add(userResponse[0].getUser().getRayonId() + "");
                                            prefSet.add(userResponse[0].getUser().getRayonName() + "");
                                            prefSet.add(userResponse[0].getUser().getBranchId() + "");
                                            prefSet.add(userResponse[0].getUser().getBranchName() + "");
                                            prefSet.add(userResponse[0].getUser().getArea() + "");
                                            prefSet.add(userResponse[0].getUser().getAksesRetur() + "");
                                            prefSet.add(userResponse[0].getUser().getIsReturAll() + "");
                                            prefSet.add(userResponse[0].getUser().getAksesKredit() + "");
                                            prefSet.add(userResponse[0].getUser().getAksesKreditNoo() + "");
                                            prefSet.add(userResponse[0].getUser().getAksesDoubleTransaksi() + "");
                                            prefSet.add(userResponse[0].getUser().getIsKreditRetail() + "");
                                            prefSet.add(userResponse[0].getUser().getIsKreditSubGrosir() + "");
                                            prefSet.add(userResponse[0].getUser().getIsKreditGrosir() + "");
                                            prefSet.add(userResponse[0].getUser().getIsFixedRoute() + "");
                                            Preferences.setLoginData(getBaseContext(), prefSet);
                                            // Stores getSuccess as the login status, which is
                                            // always true on this branch.
                                            Preferences.setLoginStatus(getBaseContext(), userResponse[0].getSuccess());
                                            loadingProgressBar.setVisibility(View.INVISIBLE);
                                            // Finishing removes the login screen from the back
                                            // stack, so going back from the next screen does not
                                            // return here.
                                            finish();
                                        } else {
                                            Toast.makeText(getApplicationContext(), userResponse[0].getMessage(), Toast.LENGTH_LONG).show();
                                            loadingProgressBar.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                } else {
                                    Toast.makeText(getApplicationContext(), "koneksi ke server gagal", Toast.LENGTH_LONG).show();
                                    loadingProgressBar.setVisibility(View.INVISIBLE);
                                }
                            }




                            @Override
                            public void onFailure(Call<UserResponse> call, Throwable throwable) {
                                // onFailure covers cases where no HTTP reply arrived at all, such
                                // as a network error. Hiding the spinner lets the user tap login
                                // again.
                                Toast.makeText(getApplicationContext(), "tidak dapat menemukan server", Toast.LENGTH_LONG).show();
                                loadingProgressBar.setVisibility(View.INVISIBLE);
                            }

                        });
                    }
                }else {
                    requestReadPhoneState();
                    loadingProgressBar.setVisibility(View.INVISIBLE);
                    loginButton.setEnabled(true);

                }
            }

        });
        // Enables the button straight away. The form-state observer can later disable it when it
        // receives a state that is not valid.
        loginButton.setEnabled(true);

    }

    /**
     * Returns the lowercase 32-character hex form of the 16-byte MD5 digest of the UTF-8 bytes, or
     * null if MD5 or UTF-8 is unavailable.
     */
    public String md5(String passwordEditText){
        try {

            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(passwordEditText.getBytes("UTF-8"));
            StringBuffer strBuff = new StringBuffer();
            for (int i=0;i<bytes.length;i++){
                // OR-ing with 0x100 forces a three-digit hex string, so substring(1,3) keeps any
                // leading zero. For example, byte 0x0A becomes 0x10A, "10a", then "0a", and byte
                // -1 masks to 0xFF, giving "1ff", then "ff".
                strBuff.append(Integer.toHexString((bytes[i] & 0xff) | 0x100).substring(1,3));
            }
            return strBuff.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            return null;
        }
    }

    private void updateUiWithUser(LoggedInUserView model) {
        String welcome = getString(R.string.welcome) + model.getDisplayName();
        Toast.makeText(getApplicationContext(), welcome, Toast.LENGTH_LONG).show();
        Intent i = new Intent(LoginActivity.this, MainActivity.class);
        startActivity(i);
    }

    // cek permission, memunculkan dialog izin
    public void requestReadPhoneState() {
        tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        int permissionCheckReadExternalStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        // Does nothing once deviceID is set. Otherwise it reads ANDROID_ID when READ_PHONE_STATE
        // is granted, or asks for the permission; after a grant, onRequestPermissionsResult calls
        // this method again to read the ID.
        if(deviceID == null) {
            if (permissionCheckReadExternalStorage == PackageManager.PERMISSION_GRANTED) {
                deviceID =  Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, MY_PERMISSIONS_REQUEST_READ_PHONE_STATE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A result with the permission request code and RESULT_OK retries the ID lookup, but
            // only while deviceID is still missing.
            case MY_PERMISSIONS_REQUEST_READ_PHONE_STATE:
                if (resultCode == Activity.RESULT_OK) {
                    tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                    if(deviceID == null) {
                        requestReadPhoneState();
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for this request triggers the retry. A denial leaves deviceID null, so the
        // next login click asks for the permission again.
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_PHONE_STATE
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestReadPhoneState();
        }
    }

    private void initDialogAuth() {
        // The dialog is non-cancelable, so Close is the only way out, and it finishes the activity
        // instead of just dismissing the dialog.
        dialogAuth = new AlertDialog.Builder(activity);
        dialogAuth.setIcon(R.drawable.ic_warning);
        dialogAuth.setCancelable(false);
        dialogAuth.setNegativeButton("Close", (dialog, which) -> {
            System.out.println("Close");
            activity.finish();
        });
    }

    private void showDialogAuth(String title, String message) {
        // Builder.show creates and shows a new dialog on each call, using the title and message
        // set just before.
        dialogAuth.setTitle(title);
        dialogAuth.setMessage(message);
        dialogAuth.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Records this screen in C.activity every time it starts, and sets C.isActivityActive true
        // here and false again in onStop.
        C.activity = (Activity) this;
        C.isActivityActive = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        C.isActivityActive = false;
    }

}
