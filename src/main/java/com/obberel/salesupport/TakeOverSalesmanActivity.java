/*
 * Lets a salesman pick another salesman to take over for and registers that choice with the
 * server. On start, a background task reads today's take-over rows from Room, keyed by the date
 * SecureTimer reports. If a row exists, its active switch is shown; otherwise the recommended
 * salesmen are fetched. The recommendations fill a searchable spinner, and each selection stores
 * that entry's JSON object, which the activate button later reads for id_salesman. One shared
 * last-click time debounces the reload, activate and action-bar taps, and onDestroy cancels both
 * pending calls.
 */
package com.obberel.salesupport;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.TakeOverSalesman;
import com.obberel.salesupport.service.storage.model.TakeOverSalesmanResponse;
import com.obberel.salesupport.ui.CustomSearchableSpinner;
import com.krishna.securetimer.SecureTimer;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TakeOverSalesmanActivity extends AppCompatActivity {
    BaseApiService mApiService;
    Activity activity;

    @BindView(R.id.scSalesmanAktif)
    SwitchCompat scSalesmanAktif;

    @BindView(R.id.tvTidakAdaSalesmanAktif)
    TextView tvTidakAdaSalesmanAktif;

    @BindView(R.id.llSalesmanAktif)
    LinearLayout llSalesmanAktif;

    @BindView(R.id.llPilihSalesman)
    LinearLayout llPilihSalesman;

    @BindView(R.id.spsSalesman)
    CustomSearchableSpinner spsSalesman;

    @BindView(R.id.btnAktifkan)
    CircularProgressButton btnAktifkan;

    @BindView(R.id.tvJumlahCustomer)
    TextView tvJumlahCustomer;


    @BindView(R.id.cpbReload)
    CircularProgressButton cpbReload;


    /**
     * True when Room holds a take-over row for today. Set by initSelectedSalesman, it decides
     * whether recommendations are loaded.
     */
    Boolean isSelectedTakeOver = false;

    /**
     * Shared by three click handlers, so a tap on any one of them blocks all three for one second.
     */
    private long mLastClickTime = 0;
    List<TakeOverSalesman> selectedSalesman = new ArrayList<>();

    /**
     * Holds the recommendation entry last picked in the spinner. While it is still empty, getInt
     * on id_salesman throws and aktifkanTakeOver shows the error.
     */
    JSONObject selectedDataObject = new JSONObject();

    /**
     * Display names for adapterSalesman, in the same order as the JSON array, so one spinner
     * position indexes both.
     */
    List<String> listStringSalesman = new ArrayList<>();
    ArrayAdapter<String> adapterSalesman;

    private Call<ResponseBody> recomCall;
    private Call<TakeOverSalesmanResponse> takeOverCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_over_salesman);

        activity = this;

        ButterKnife.bind(this);
        mApiService = UtilsApi.getAPIService();
        loadTakeOver();
    }

    /**
     * The Room lookup runs in doInBackground, and the views are updated in onPostExecute on the
     * main thread.
     */
    private void loadTakeOver(){
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // The query key is today's date from SecureTimer, in the dashed form SQLite's DATE() reads.
                selectedSalesman = RoomDB.getAppDatabase(activity).takeOverSalesmanDAO().getSelected(new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate()));
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                initSelectedSalesman();
                // The picker and the customer count stay hidden until initRecom fills the spinner.
                spsSalesman.setEnabled(false);
                llPilihSalesman.setVisibility(View.INVISIBLE);
                tvJumlahCustomer.setVisibility(View.INVISIBLE);

                // When a take-over is already stored for today, no recommendations are fetched.
                if (!isSelectedTakeOver) {
                    loadRecom();
                }
            }
        }.execute();
    }


    private void initSelectedSalesman() {
        // Only the first row's is_selected flag drives the switch: 1 checks it, and any other
        // value unchecks it.
        isSelectedTakeOver = selectedSalesman.size() > 0;
        if (isSelectedTakeOver) {
            tvTidakAdaSalesmanAktif.setVisibility(View.GONE);
            llSalesmanAktif.setVisibility(View.VISIBLE);
            if (selectedSalesman.get(0).getIs_selected()==1) {
                scSalesmanAktif.setChecked(true);
            } else {
                scSalesmanAktif.setChecked(false);
            }
        } else {
            scSalesmanAktif.setChecked(false);
            llSalesmanAktif.setVisibility(View.GONE);
            tvTidakAdaSalesmanAktif.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.cpbReload)
    public void loadRecom() {
        // Example: taps at 5000 ms and 5600 ms of elapsed realtime differ by 600, which is under
        // 1000, so the second tap returns at once. A tap at 6100 ms goes through.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        cpbReload.startAnimation();
        spsSalesman.setEnabled(false);
        llPilihSalesman.setVisibility(View.INVISIBLE);
        tvJumlahCustomer.setVisibility(View.INVISIBLE);

        recomCall = mApiService.getTakeOverRecom(Preferences.getSalesmanId(activity), new Date().getTime());
        recomCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cpbReload.revertAnimation();
                if (response.isSuccessful()) {
                    try {
                        // The body is parsed by hand. It needs a boolean success, then either a
                        // data array or a message string. Otherwise a JSONException is only
                        // logged, with the spinner already reverted above.
                        JSONObject hasil = new JSONObject(response.body().string());
                        if (hasil.getBoolean("success")) {
                            JSONArray data = hasil.getJSONArray("data");
                            // An empty data array is reported like a failure, using the server's
                            // message.
                            if(data.length() > 0){
                                initRecom(data);
                            }else{
                                Toast.makeText(C.activity, hasil.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(C.activity, hasil.getString("message"), Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(C.activity, "Kesalahan Jaringan, tidak dapat memuat data Laporan ", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                Toast.makeText(C.activity, "Kesalahan Server, tidak dapat memuat data Laporan ", Toast.LENGTH_SHORT).show();
                cpbReload.revertAnimation();
            }
        });
    }

    /**
     * Fills the spinner with each entry's nama_salesman, then enables the picker and hides the
     * reload button. After a successful load, this list stays for the life of the screen.
     */
    private void initRecom(JSONArray data) {
        try {
            for (int i = 0; i < data.length(); i++) {
                JSONObject dataObject = data.getJSONObject(i);
                listStringSalesman.add(dataObject.getString("nama_salesman"));

            }

            adapterSalesman = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listStringSalesman);
            adapterSalesman.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spsSalesman.setAdapter(adapterSalesman);
            spsSalesman.setTitle("Pilih Salesman");

            System.out.println(spsSalesman.getSelectedItemPosition());

            // A negative position means nothing is selected, so the activate button is greyed and
            // disabled. Otherwise it is tinted blue and enabled.
            if (spsSalesman.getSelectedItemPosition() < 0) {
                System.out.println(" KURANG DARI NOL");
                btnAktifkan.setBackgroundTintList(activity.getResources().getColorStateList(R.color.materialDarkGrey, activity.getTheme()));
                btnAktifkan.setEnabled(false);
            } else {
                btnAktifkan.setBackgroundTintList(activity.getResources().getColorStateList(R.color.colorBlueLight, activity.getTheme()));
                btnAktifkan.setEnabled(true);
            }
            spsSalesman.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    if (spsSalesman.getSelectedItemPosition() < 0) {
                        btnAktifkan.setBackgroundTintList(activity.getResources().getColorStateList(R.color.materialDarkGrey, activity.getTheme()));
                        btnAktifkan.setEnabled(false);
                    } else {
                        btnAktifkan.setBackgroundTintList(activity.getResources().getColorStateList(R.color.colorBlueLight, activity.getTheme()));
                        btnAktifkan.setEnabled(true);
                    }

                    try {
                        // The adapter was built from data in the same order, so position picks the
                        // matching JSON object. That object supplies total_customer here and
                        // id_salesman later.
                        selectedDataObject = data.getJSONObject(position);
                        tvJumlahCustomer.setText("Terdapat total " + selectedDataObject.get("total_customer") + " customer");
                        tvJumlahCustomer.setVisibility(View.VISIBLE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            cpbReload.setVisibility(View.GONE);
            spsSalesman.setEnabled(true);
            llPilihSalesman.setVisibility(View.VISIBLE);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnAktifkan)
    public void aktifkanTakeOver() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        btnAktifkan.startAnimation();
        Integer idSalesman = 0;
        try {
            idSalesman = selectedDataObject.getInt("id_salesman");
            System.out.println(Preferences.getSalesmanId(activity));
            takeOverCall = mApiService.insertTakeOver(Preferences.getSalesmanId(activity), idSalesman, new Date().getTime());
            takeOverCall.enqueue(new Callback<TakeOverSalesmanResponse>() {
                @Override
                public void onResponse(Call<TakeOverSalesmanResponse> call, Response<TakeOverSalesmanResponse> response) {
                    if(response.isSuccessful()){
                        if(response.body().getSuccess()){
                            // Deleting before inserting leaves only the server's latest rows in
                            // the table.
                            RoomDB.getAppDatabase(activity).takeOverSalesmanDAO().deleteAll();
                            RoomDB.getAppDatabase(activity).takeOverSalesmanDAO().insertAll(response.body().getTakeOverSalesman());
                        }else{
                            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(activity, response.message(), Toast.LENGTH_SHORT).show();
                    }
                    // Placed after both the success and the error branches, so every response
                    // stops the spinner.
                    btnAktifkan.revertAnimation();
                }

                @Override
                public void onFailure(Call<TakeOverSalesmanResponse> call, Throwable t) {
                    if (call.isCanceled()) {
                        return;
                    }
                    Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
                    btnAktifkan.revertAnimation();
                }
            });

        } catch (JSONException e) {
            // An entry without id_salesman, or no selection at all, ends here and shows the parse
            // error.
            e.printStackTrace();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            btnAktifkan.revertAnimation();
        }

    }

    private void doInsertTakeOverSalesman(final JSONArray data) throws JSONException {
        data.getJSONObject(spsSalesman.getSelectedItemPosition());
    }



    @OnClick(R.id.llActionBar)
    public void actionBarClick(){
        // Leaving through the action bar uses the same one-second guard as the other taps.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled calls reach onFailure with isCanceled true and return before touching any
        // views.
        if (recomCall != null) {
            recomCall.cancel();
        }
        if (takeOverCall != null) {
            takeOverCall.cancel();
        }
        cpbReload.dispose();
        btnAktifkan.dispose();
    }
}
