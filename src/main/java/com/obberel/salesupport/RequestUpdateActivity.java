/*
 * Shows a single button that asks the server whether a newer build exists and routes the user
 * based on the answer. A click starts the button's progress animation and sends checkUpdate
 * asynchronously. The JSON reply gives success, version and mandatory. A higher version records
 * that an update is required and opens an external page, while any other version clears that flag
 * and continues to MainActivity. Network, HTTP and success=false failures show a toast. The
 * pending call is kept so onDestroy can cancel it, and a cancelled call's failure callback does
 * nothing.
 */
package com.obberel.salesupport;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.UtilsApi;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestUpdateActivity extends AppCompatActivity {
    @BindView(R.id.btUpdate)
    CircularProgressButton btUpdate;

    /**
     * Set in onCreate, and it must exist before openUpdater runs.
     */
    BaseApiService mApiService ;

    /**
     * Holds the most recently started request so onDestroy can cancel it.
     */
    private Call<ResponseBody> updateCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_update);
        // Binding must follow setContentView, since the binding looks btUpdate up in the window's
        // decor view.
        ButterKnife.bind(this);
        C.activity = this;
        mApiService = UtilsApi.getAPIService();
    }

    @OnClick(R.id.btUpdate)
    public void openUpdater(){
        this.btUpdate.startAnimation();
        this.checkUpdate();
    }

    private void checkUpdate(){
        updateCall = mApiService.checkUpdate();
        // Retrofit on Android runs these callbacks on the main thread, so they can touch views and
        // start activities directly.
        updateCall.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        System.out.println(response.body());
                        // The animation is reverted before parsing, so the button returns to its
                        // normal state whatever the body contains.
                        btUpdate.revertAnimation();
                        if(response.isSuccessful()){
                            try {
                                // string() reads the whole body. Malformed JSON or a read error
                                // goes to the catch blocks below, which only print the stack trace
                                // and show no toast.
                                JSONObject jsonRESULTS    = new JSONObject(response.body().string());

                                if (jsonRESULTS.getBoolean("success")) {
                                    int version = jsonRESULTS.getInt("version");
                                    boolean mandatory = jsonRESULTS.getBoolean("mandatory");
                                    // The mandatory flag is stored before the version comparison,
                                    // so it is saved on both branches.
                                    Preferences.setMandatoryUpdateRequired(C.activity, mandatory);
                                    // 33 is the version of this build
                                    if(33 < version){
                                        Preferences.setUpdateRequired(C.activity, true);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://updates.example/sales/"));
                                        // The activity is not finished here, so returning from the
                                        // external page lands back on this screen.
                                        startActivity(intent);
                                    } else {
                                        Preferences.setUpdateRequired(C.activity, false);
                                        Intent intent = new Intent(RequestUpdateActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }  else {
                                    Toast toast = Toast.makeText(C.activity,"Gagal memuat informasi pembaruan", Toast.LENGTH_LONG);
                                    toast.show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            response.body();
                        } else {
                            Toast toast = Toast.makeText(C.activity,"Gagal memuat informasi pembaruan", Toast.LENGTH_LONG);
                            toast.show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A cancel from onDestroy arrives here, and returning early skips the
                        // toast and leaves the already disposed button untouched.
                        if (call.isCanceled()) {
                            return;
                        }
                        Toast toast = Toast.makeText(C.activity,"Gagal memuat informasi pembaruan", Toast.LENGTH_LONG);
                        toast.show();
                        btUpdate.revertAnimation();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // updateCall is null if the button was never clicked.
        if (updateCall != null) {
            updateCall.cancel();
        }
        // dispose runs after the cancel, so no later callback reaches the button through the
        // revertAnimation calls above.
        this.btUpdate.dispose();
        super.onDestroy();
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
        // The flag is cleared on every stop, and onStart sets it again when the screen returns.
        C.isActivityActive = false;
    }
}
