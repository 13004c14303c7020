/*
 * Sets up a screen for returning a salesman's stock to a warehouse. On create it reads the
 * "condition" extra and starts two independent asynchronous requests. One loads the branch's
 * warehouses as toggle buttons. The other loads the returnable stock, checks today's opening stock
 * and fills a list that has sticky headers grouped by pita. Tapping a warehouse stores its id and
 * reveals the list. The submit button then posts one history record for each item with a positive
 * return quantity. A successful submit, or an already pending return, leads to
 * AntrianReturGudangActivity with the same condition. Error dialogs lead back to MainActivity.
 * Only the submit call is kept, so onDestroy can cancel it.
 */
package com.obberel.salesupport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.model.Gudang;
import com.obberel.salesupport.service.storage.model.GudangResponse;
import com.obberel.salesupport.service.storage.model.StokSalesmanRetur;
import com.obberel.salesupport.service.storage.model.StokSalesmanReturResponse;
import com.obberel.salesupport.service.storage.model.StokSalesmanRiwayat;
import com.obberel.salesupport.service.storage.model.StokSalesmanRiwayatGroupTanggalGudang;
import com.obberel.salesupport.service.storage.model.StokSalesmanRiwayatResponse;
import com.obberel.salesupport.ui.returgudangrequest.ReturRequestStickyAdapter;
import com.obberel.salesupport.ui.sorequest.HeaderDataImpl;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReturGudangActivity extends AppCompatActivity {

    @BindView(R.id.llKonten)
    LinearLayout llKonten;
    @BindView(R.id.pbLoad)
    ProgressBar pbLoad;
    @BindView(R.id.btgGudang)
    MaterialButtonToggleGroup btgGudang;
    @BindView(R.id.tvGudangSR)
    TextView tvGudangSR;
    @BindView(R.id.rvReturGudang)
    RecyclerView rvReturGudang;
    @BindView(R.id.cpbReturGudang)
    CircularProgressButton cpbReturGudang;

    /**
     * Always this activity, used as the Context inside callbacks and lambdas.
     */
    Activity activity;
    /**
     * Null until a warehouse button is tapped, and returNow refuses to submit while it is null.
     */
    Integer selectedGudangId;
    String selectedGudangName;
    BaseApiService mApiService;
    /**
     * Null until the stock response arrives; returNow then finds no items and shows the invalid
     * quantity toast.
     */
    ReturRequestStickyAdapter rrsa;
    /**
     * Replaced in onCreate by the intent extra, which is null when the extra is absent. It is sent
     * to getStokRetur and forwarded to the queue screen.
     */
    String condition = "";

    /**
     * Rebuilt by initDataSticky, mapping an adapter position to the index of the stock item shown
     * there.
     */
    HashMap<Integer, Integer> stickyIndexHelper = new HashMap<>();

    /**
     * Holds only the submission request; the two loading requests are not kept and are not
     * cancelled.
     */
    private Call<StokSalesmanRiwayatResponse> returCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retur_gudang);

        activity = this;

        mApiService = UtilsApi.getAPIServiceOnce();

        // Binding must follow setContentView so the views exist, and must precede any use of the
        // @BindView fields below.
        ButterKnife.bind(this);

        Intent intent = activity.getIntent();
        condition = intent.getStringExtra("condition");

        // The list stays hidden until a warehouse is chosen, even after its data has loaded.
        rvReturGudang.setVisibility(View.INVISIBLE);
        rvReturGudang.setLayoutManager(new LinearLayoutManager(activity));

        // Both requests run concurrently and may finish in either order. Whichever succeeds first
        // makes llKonten visible.
        initGudangSr();
        initStokRetur();
    }

    public void initGudangSr() {
        tvGudangSR.setText("Pilih Gudang di SR " + Preferences.getBranchName(activity));
        // pbLoad is not shown here; only initStokRetur shows it, and either request's failure
        // hides it.
        mApiService.getGudangBranch(Preferences.getBranchId(activity)).enqueue(new Callback<GudangResponse>() {
            @Override
            public void onResponse(Call<GudangResponse> call, Response<GudangResponse> response) {
                if (response.isSuccessful()) {
                    // A successful HTTP response is assumed to carry a body.
                    if (response.body().getSuccess()) {
                        llKonten.setVisibility(View.VISIBLE);
                        List<Gudang> gudang = response.body().getGudang();
                        for (Gudang g : gudang) {
                            // Inflated with attachToRoot false so the button can be configured
                            // first, then added to the group explicitly.
                            MaterialButton btnGudang = (MaterialButton) getLayoutInflater().inflate(R.layout.button_gudang, btgGudang, false);
                            btnGudang.setText(g.getName());
                            // The warehouse id becomes the view id, so the click handler reads it
                            // back from the button. Ids must therefore be unique within the toggle
                            // group.
                            btnGudang.setId(g.getId());
                            // The selection follows the last button tapped, whatever the group's
                            // checked state.
                            btnGudang.setOnClickListener(view -> {
                                selectedGudangId = btnGudang.getId();
                                selectedGudangName = btnGudang.getText().toString();
                                rvReturGudang.setVisibility(View.VISIBLE);
                            });
                            btgGudang.addView(btnGudang);
                        }
                    } else {
                        // The dialog's only button goes to MainActivity, so the screen is
                        // abandoned.
                        showErrorDialog("Data tidak ditemukan", response.body().getMessage());
                    }
                } else {
                    showErrorDialog("Kesalahan Jaringan", "Gagal terhubung ke server");
                }
            }

            @Override
            public void onFailure(Call<GudangResponse> call, Throwable t) {
                pbLoad.setVisibility(View.GONE);
                showErrorDialog("Kesalahan Server", "Gagal terhubung ke server");
            }
        });
    }

    public void initStokRetur() {
        pbLoad.setVisibility(View.VISIBLE);
        // Sends the salesman id, the condition and the current time in epoch milliseconds.
        mApiService.getStokRetur(Preferences.getSalesmanId(activity), condition, new Date().getTime()).enqueue(new Callback<StokSalesmanReturResponse>() {
            @Override
            public void onResponse(Call<StokSalesmanReturResponse> call, Response<StokSalesmanReturResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        llKonten.setVisibility(View.VISIBLE);

                        List<StokSalesmanRetur> stokSalesmanRetur = response.body().getStokSalesmanRetur();
                        List<StokSalesmanRiwayatGroupTanggalGudang> riwayatGroupList = response.body().getReturAktifGroupTanggalGudang();

                        // pastikan stok awal ditemukan
                        try {
                            // Every row must be dated today and must not be complete. The first
                            // row that fails leaves the callback, so the list adapter is never
                            // set. An empty list skips these checks entirely.
                            for (StokSalesmanRetur stokAwal : stokSalesmanRetur) {
                                Date date1 = new SimpleDateFormat("yyyy-MM-dd").parse(stokAwal.getTanggalStok());
                                // Today is formatted and parsed again to drop the time of day.
                                // compareTo then returns zero only for the same calendar day,
                                // because both values fall at local midnight.
                                Date date2 = new SimpleDateFormat("yyyy-MM-dd").parse(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));

                                if (date2.compareTo(date1) != 0) {
                                    pbLoad.setVisibility(View.GONE);
                                    // A row dated on any other day means selling has not been
                                    // started, so the user is sent to StartSellingActivity.
                                    showStartDialog();
                                    return;
                                }

                                if (stokAwal.getIsComplete() == 1) {
                                    // An isComplete of 1 blocks returns, and the error dialog
                                    // leaves for MainActivity.
                                    showErrorDialog("Stok Opname Telah Diproses", "Anda tidak dapat melakukan order stok setelah melakukan stok opname");
                                    return;
                                }
                            }
                        } catch (ParseException e) {
                            // An unparsable date stops the remaining checks, but the list is still
                            // built below.
                            e.printStackTrace();
                        }

                        if (riwayatGroupList.size() > 0) {
                            // The non-cancelable dialog redirects to the queue screen, although
                            // the adapter is still built underneath it.
                            showReturQueueDialog(riwayatGroupList);
                        }

                        pbLoad.setVisibility(View.GONE);
                        // The adapter is built and given its headers before it is attached, so the
                        // first layout already has the grouped data.
                        rrsa = new ReturRequestStickyAdapter(activity, stokSalesmanRetur);
                        initDataSticky(rrsa, stokSalesmanRetur);
                        rvReturGudang.setAdapter(rrsa);
                    } else {
                        showErrorDialog("Data tidak ditemukan", response.body().getMessage());
                    }
                } else {
                    showErrorDialog("Kesalahan Jaringan", "Gagal terhubung ke server");
                }
            }

            @Override
            public void onFailure(Call<StokSalesmanReturResponse> call, Throwable t) {
                pbLoad.setVisibility(View.GONE);
                showErrorDialog("Kesalahan Server", "Gagal terhubung ke server");
            }
        });
    }

    /**
     * Assumes items with equal pita are adjacent, since a pita that reappears later starts a
     * second header. Trace for pitas A, A, B: item 0 sets tmp=A and counter=1, then maps 1→0. Item
     * 1 maps 2→1. Item 2 differs, so it flushes [A,A] under header A and sets counter=2. Being
     * last, it flushes [B] under header B and maps 4→2. Positions 0 and 3 are headers.
     */
    private void initDataSticky(ReturRequestStickyAdapter rrsa, List<StokSalesmanRetur> stokSalesmanList) {
        stickyIndexHelper = new HashMap<>();
        List<StokSalesmanRetur> tmpStokList = new ArrayList<>();
        String tmp = "";
        int count = 0, counter = 0, sticker = 0;
        for (StokSalesmanRetur stok : stokSalesmanList) {
            if (count == 0) {
                // Seeding tmp from the first item makes the first comparison always match.
                tmp = stok.getPita();
                counter++;
            }
            // Pita comparison ignores case, so "a" and "A" share one header.
            if (tmp.equalsIgnoreCase(stok.getPita())) {
                tmpStokList.add(stok);
            } else {
                // A change of pita closes the previous group with a header of view type 2, and the
                // current item starts a new group.
                rrsa.setHeaderAndData(tmpStokList, new HeaderDataImpl(2, R.layout.header2_item_recycler, tmp));
                counter++;
                tmpStokList = new ArrayList<>();
                tmpStokList.add(stok);
            }
            tmp = stok.getPita();
            count++;
            // The last group is flushed only when the final item is processed. An empty input list
            // adds no groups at all.
            if (count == stokSalesmanList.size()) {
                rrsa.setHeaderAndData(tmpStokList, new HeaderDataImpl(2, R.layout.header2_item_recycler, tmp));
            }
            // map adapter position (item index plus headers so far) to item index
            stickyIndexHelper.put(sticker + counter, sticker);
            sticker++;
        }
        // The index map is handed over before the full refresh so that binding can translate
        // positions.
        rrsa.setIndexHelper(stickyIndexHelper);
        rrsa.notifyDataSetChanged();
    }

    private void showReturQueueDialog(List<StokSalesmanRiwayatGroupTanggalGudang> riwayatGroupList) {
        pbLoad.setVisibility(View.GONE);
        // Showing a dialog for a finishing activity can fail with a window token error, so the
        // dialog is skipped then.
        if (!activity.isFinishing()) {
            new AlertDialog.Builder(activity)
                    .setTitle("Retur Gudang Aktif")
                    .setIcon(R.drawable.ic_warning)
                    .setMessage("Ditemukan beberapa retur ke gudang yang belum terproses. Selesaikan retur sebelumnya dengan Admin Gudang terkait !")
                    .setCancelable(false)
                    .setPositiveButton("Lanjutkan", (dialogInterface, i) -> {
                        Gson gson = new Gson();
                        String riwayatGroupListJson = gson.toJson(riwayatGroupList);

                        // Only the condition is forwarded, and finishing here keeps Back from
                        // returning to this screen.
                        Intent intent = new Intent(activity, AntrianReturGudangActivity.class);
                        intent.putExtra("condition", condition);
                        startActivity(intent);
                        finish();
                    }).show();
        }
    }

    /**
     * Every error path ends here. The dialog cannot be dismissed, and its only button starts
     * MainActivity and closes this screen.
     */
    private void showErrorDialog(String title, String message) {
        pbLoad.setVisibility(View.GONE);
        if (!activity.isFinishing()) {
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setIcon(R.drawable.ic_warning_red)
                    .setMessage(message)
                    .setCancelable(false)
                    .setNegativeButton("Tutup", (dialogInterface, i) -> {
                        startActivity(new Intent(activity, MainActivity.class));
                        finish();
                    }).show();
        }
    }

    /**
     * Non-cancelable, so the user's only way on is StartSellingActivity.
     */
    private void showStartDialog() {
        pbLoad.setVisibility(View.GONE);
        if (!activity.isFinishing()) {
            new AlertDialog.Builder(activity)
                    .setTitle("Stok Awal Tidak Ditemukan")
                    .setIcon(R.drawable.ic_warning)
                    .setMessage("Anda belum menyatakan untuk mulai berjualan. Pilih lanjutkan untuk diteruskan ke halaman Mulai Berjualan !")
                    .setCancelable(false)
                    .setPositiveButton("Lanjutkan", (dialogInterface, i) -> {
                        startActivity(new Intent(activity, StartSellingActivity.class));
                        finish();
                    }).show();
        }
    }

    @OnClick(R.id.cpbReturGudang)
    public void returNow() {
        List<StokSalesmanRetur> retur;
        List<StokSalesmanRiwayat> listStokSalesmanRiwayat = new ArrayList<>();
        // The animation starts before any check, so every branch below must revert it.
        cpbReturGudang.startAnimation();
        if (selectedGudangId != null) {
            retur = new ArrayList<>();
            if (rrsa != null) {
                // Copies the adapter's items, whose return quantities hold what the user entered
                // in the list.
                retur.addAll(rrsa.getDataSet());
            }

            for (StokSalesmanRetur sr : retur) {
                // Zero or negative quantities are skipped, and no record is created for them.
                if (sr.getJumlahRetur() > 0) {
                    StokSalesmanRiwayat ssr = new StokSalesmanRiwayat();
                    ssr.setProdukId(sr.getProdukId());
                    ssr.setCondition(sr.getCondition());
                    ssr.setPita(sr.getPita());
                    ssr.setJumlah(sr.getJumlahRetur());
                    ssr.setAksi("RETUR");
                    // The local timestamp has millisecond precision, and each record formats the
                    // time separately.
                    ssr.setTanggalRiwayat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()));
                    // New return records always start unvalidated.
                    ssr.setIsValidate(0);
                    ssr.setGudangId(selectedGudangId);
                    ssr.setSalesmanId(Preferences.getSalesmanId(activity));
                    // Links the record to the stock row it was taken from, by that row's id.
                    ssr.setStokSalesmanId(sr.getId());
                    listStokSalesmanRiwayat.add(ssr);
                }
            }

            if (listStokSalesmanRiwayat.size() > 0) {
                String stokJson = new Gson().toJson(listStokSalesmanRiwayat);
                // Kept in the field so that onDestroy can cancel it.
                returCall = mApiService.insertStokRiwayat(stokJson);
                returCall.enqueue(new Callback<StokSalesmanRiwayatResponse>() {
                    @Override
                    public void onResponse(Call<StokSalesmanRiwayatResponse> call, Response<StokSalesmanRiwayatResponse> response) {
                        // The button is restored before the outcome is handled, on every response
                        // path.
                        cpbReturGudang.revertAnimation();
                        if (response.isSuccessful()) {
                            if (response.body().getSuccess()) {
                                Intent intent = new Intent(activity, AntrianReturGudangActivity.class);
                                intent.putExtra("condition", condition);
                                startActivity(intent);
                                finish();
                            } else {
                                showErrorDialog("Retur Stok Gagal", response.body().getMessage());
                            }
                        } else {
                            showErrorDialog("Kesalahan Jaringan", "Gagal terhubung ke server");
                        }
                    }

                    @Override
                    public void onFailure(Call<StokSalesmanRiwayatResponse> call, Throwable t) {
                        // A cancel comes from onDestroy, so the activity is gone and no UI may be
                        // touched.
                        if (call.isCanceled()) {
                            return;
                        }
                        cpbReturGudang.revertAnimation();
                        showErrorDialog("Kesalahan Server", "Gagal terhubung ke server");
                    }
                });
            } else {
                // Reached when no item has a positive quantity, including when the stock list
                // never loaded.
                cpbReturGudang.revertAnimation();
                Toast.makeText(activity, "Jumlah produk yang diretur tidak valid", Toast.LENGTH_LONG).show();
            }
        } else {
            cpbReturGudang.revertAnimation();
            Toast.makeText(activity, "Mohon pilih gudang yang tersedia", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling makes the callback's onFailure see isCanceled and return without touching UI.
        if (returCall != null) {
            returCall.cancel();
        }
        // Releases the loading button's animation resources.
        cpbReturGudang.dispose();
    }
}
