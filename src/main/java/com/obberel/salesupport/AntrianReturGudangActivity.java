/*
 * Screen that, once created, reads the "condition" extra and asks the server once for the
 * registered salesman's return queue under that condition, stamped with the current time in
 * milliseconds. The Retrofit callback then builds a ReturGudangAktifAdapter over the returned list
 * and attaches it to rvAntrianStok, so the list shows nothing until that happens. A non-2xx
 * status, a false success flag and a failed call each end in a different toast.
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
import com.obberel.salesupport.service.storage.model.StokSalesmanReturResponse;
import com.obberel.salesupport.service.storage.model.StokSalesmanRiwayatGroupTanggalGudang;
import com.obberel.salesupport.ui.antrian_retur_gudang.ReturGudangAktifAdapter;

import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the warehouse returns not yet processed for the "condition" extra ("GOOD" or "BAD"),
 * loaded from the server.
 */
public class AntrianReturGudangActivity extends AppCompatActivity {
    @BindView(R.id.rvAntrianStok) RecyclerView rvAntrianStok;

    Activity activity;
    BaseApiService mApiService;
    /**
     * Null when the intent carries no "condition" extra; it is passed to getStokRetur unchanged.
     */
    String condition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because the binder looks rvAntrianStok
        // up among the window's views.
        setContentView(R.layout.activity_antrian_retur_gudang);
        ButterKnife.bind(this);
        activity = this;
        mApiService = UtilsApi.getAPIService();
        condition = getIntent().getStringExtra("condition");

        // Runs only from onCreate, so returning to this screen without it being recreated does not
        // refresh the list.
        loadReturGudang();
    }

    public void loadReturGudang() {
        mApiService.getStokRetur(Preferences.getSalesmanId(activity), condition, new Date().getTime())
                .enqueue(new Callback<StokSalesmanReturResponse>() {
                    @Override
                    public void onResponse(Call<StokSalesmanReturResponse> call, Response<StokSalesmanReturResponse> response) {
                        if (response.isSuccessful()) {
                            // body() is read only after a 2xx status. A false success flag shows
                            // the server's own message and leaves the list as it was.
                            if (response.body().getSuccess()) {
                                List<StokSalesmanRiwayatGroupTanggalGudang> riwayatGroupList = response.body().getReturAktifGroupTanggalGudang();

                                ReturGudangAktifAdapter adapter = new ReturGudangAktifAdapter(riwayatGroupList, activity, rvAntrianStok);
                                // The layout manager is set on each successful load, just before
                                // the new adapter replaces any earlier one.
                                rvAntrianStok.setLayoutManager(new LinearLayoutManager(activity));
                                rvAntrianStok.setAdapter(adapter);
                            } else {
                                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(activity, "Kesalahan Jaringan, Gagal terhubung ke server", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<StokSalesmanReturResponse> call, Throwable t) {
                        Toast.makeText(activity, "Kesalahan Server, Gagal terhubung ke server", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Back opens MainActivity, as the other queue screen does.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(activity, MainActivity.class));
        finish();
    }
}
