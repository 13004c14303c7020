/*
 * Shows a list of active orders in a RecyclerView. The list comes from JSON passed in the
 * launching Intent under "ORDER_AKTIF", or from the server when that extra yields no list.
 * onCreate binds the views and gets the API service, then tries to parse the extra with Gson. A
 * null result calls loadOrderStok, whose callback builds the same OrderAktifAdapter from the
 * response body. Back always returns to MainActivity through a new Intent instead of the default
 * back navigation.
 */
package com.obberel.salesupport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.model.StokSalesmanRiwayatGroupTanggalGudang;
import com.obberel.salesupport.service.storage.model.StokSalesmanRiwayatGroupTanggalGudangResponse;
import com.obberel.salesupport.ui.antrian_order.OrderAktifAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AntrianOrderActivity extends AppCompatActivity {
    @BindView(R.id.rvAntrianStok) RecyclerView rvAntrianStok;

    /**
     * Holds this activity so the anonymous Retrofit callback can use it as the Context for toasts
     * and the adapter.
     */
    Activity activity;
    BaseApiService mApiService;

    List<StokSalesmanRiwayatGroupTanggalGudang> listSsrg = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_antrian_stok);
        // Must run after setContentView: binding looks up rvAntrianStok in the content view, and
        // without the layout the required view is not found.
        ButterKnife.bind(this);
        activity = this;
        mApiService = UtilsApi.getAPIService();
        String listString = activity.getIntent().getStringExtra("ORDER_AKTIF");

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds model objects rather than generic maps.
        Type type = new TypeToken<List<StokSalesmanRiwayatGroupTanggalGudang>>() {}.getType();
        listSsrg= gson.fromJson(listString, type);

        // Only a null parse result falls back to the server, as when the extra is absent; a JSON
        // "[]" gives an empty list, which shows an empty RecyclerView and fetches nothing.
        if(listSsrg != null){
            OrderAktifAdapter orderAktifAdapter = new OrderAktifAdapter(listSsrg,activity,rvAntrianStok);
            rvAntrianStok.setLayoutManager(new LinearLayoutManager(this));
            rvAntrianStok.setAdapter(orderAktifAdapter);
        }else{
            loadOrderStok();

        }
    }
    public void loadOrderStok(){

        // Request arguments are the salesman id from Preferences, 0, the string "ORDER" and the
        // current time in epoch milliseconds; enqueue runs the call asynchronously and delivers
        // the result to the callback on the main thread.
        mApiService.cekSalesmanStokRiwayatGroupWaktuGudang(Preferences.getSalesmanId(activity),0,"ORDER",new Date().getTime())
                .enqueue(new Callback<StokSalesmanRiwayatGroupTanggalGudangResponse>() {
                    @Override
                    public void onResponse(Call<StokSalesmanRiwayatGroupTanggalGudangResponse> call, Response<StokSalesmanRiwayatGroupTanggalGudangResponse> response) {

                        // isSuccessful checks only for an HTTP 2xx status; the server's own
                        // success flag in the body is checked next.
                        if (response.isSuccessful()){
                            if (response.body().getSuccess()){

                                List<StokSalesmanRiwayatGroupTanggalGudang> ssrg= response.body().getStokSalesmanRiwayatGroupTanggalGudang();


                                // The fetched list goes straight into the adapter and is not
                                // stored in listSsrg.
                                OrderAktifAdapter orderAktifAdapter = new OrderAktifAdapter(ssrg,activity,rvAntrianStok);
                                rvAntrianStok.setLayoutManager(new LinearLayoutManager(activity));
                                rvAntrianStok.setAdapter(orderAktifAdapter);
                            }else{
                                // The server reported failure in a 2xx response, so its own
                                // message is shown.
                                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }else{
                            // A non-2xx HTTP status lands here.
                            Toast.makeText(activity, "Kesalahan Jaringan, Gagal terhubung ke server", Toast.LENGTH_SHORT).show();

                        }
                    }


                    @Override
                    public void onFailure(Call<StokSalesmanRiwayatGroupTanggalGudangResponse> call, Throwable t) {

                        // onFailure covers calls that never got an HTTP response, such as
                        // connection errors, and response parsing failures.
                        Toast.makeText(activity, "Kesalahan Server, Gagal terhubung ke server", Toast.LENGTH_SHORT).show();
                    }
                });


    }

    @Override
    public void onBackPressed() {
        // Starting MainActivity and then finishing leaves this screen off the back stack.
        startActivity(new Intent(activity, MainActivity.class));
        finish();
    }
}
