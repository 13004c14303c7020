/*
 * Shows one day's salesman stock for a single condition and walks the user through a two-step
 * stock count. onCreate reads the condition, date, next-step label and optional previous-step rows
 * from the launching intent. Each onResume calls reloadDataSo, which fetches the rows for this
 * condition, groups them under sticky pita headers and rebuilds listIdSs from the previous rows
 * plus the fetched ones. The next-step button then does one of two things. It either relaunches
 * this screen for the BAD condition, carrying the fetched rows as JSON, or, in the VALIDASI step,
 * asks for confirmation and hands the collected ids to ScanSoActivity.
 */
package com.obberel.salesupport;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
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
import com.obberel.salesupport.service.storage.model.StokSalesman2;
import com.obberel.salesupport.service.storage.model.StokSalesmanGroupTanggalResponse;
import com.obberel.salesupport.ui.sorequest.HeaderDataImpl;
import com.obberel.salesupport.ui.sorequest.RequestSoStickyAdapter;
import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.saber.stickyheader.stickyView.StickHeaderItemDecoration;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SOStockActivity extends AppCompatActivity {

    /**
     * Intent key for a boolean that onCreate reads into isTransparent; it defaults to false when
     * the extra is absent.
     */
    public static final String EXTRA_IS_TRANSPARENT = "is_transparent";
    Activity activity;
    BaseApiService mApiService;
    @BindView(R.id.tvJudul)
    TextView tvJudul;
    @BindView(R.id.cCondition)
    Chip cCondition;
    @BindView(R.id.tvTanggal)
    TextView tvTanggal;
    @BindView(R.id.rvStokOpname)
    RecyclerView rvStokOpname;
    @BindView(R.id.cpbReload)
    CircularProgressButton cpbReload;
    @BindView(R.id.cpbMainNextState)
    CircularProgressButton cpbMainNextState;

    /**
     * All three are set once from intent extras in onCreate; nextState picks the branch in
     * nextState() and is also the main button's label.
     */
    String stockCondition = "", nextState = "", tanggalStok = "";
    /**
     * Rows of the first group in the latest successful reply; this list, not allData, is what the
     * LANJUTKAN branch forwards as previousStock.
     */
    List<StokSalesman2> listData = new ArrayList<StokSalesman2>();
    /**
     * Rows handed over from the previous step as JSON; it is empty on the first step and is put
     * ahead of the fetched rows in allData on each reload.
     */
    List<StokSalesman2> previousData = new ArrayList<StokSalesman2>();

    /**
     * Previous rows followed by fetched rows, rebuilt on each reload that returns rows; its ids
     * become listIdSs.
     */
    List<StokSalesman2> allData = new ArrayList<StokSalesman2>();

    RequestSoStickyAdapter rgsa;
    CircularProgressButton cpbNextState;

    /**
     * Ids handed to the scan screen; it stays null until previous rows are parsed or a reload
     * succeeds, and openScanSo treats null the same as empty.
     */
    List<Integer> listIdSs;

    DecimalFormat dfnd;

    private boolean isTransparent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTransparent = getIntent().getBooleanExtra(EXTRA_IS_TRANSPARENT, false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s_o_stock);
        this.activity = this;
        mApiService = UtilsApi.getAPIService();

        ButterKnife.bind(this);
        tvJudul.setText("STOK OPNAME");
        // A null stockCondition throws NullPointerException at the padding step below, so the
        // launching screen must always pass it.
        stockCondition = getIntent().getStringExtra("stockCondition");
        tanggalStok = getIntent().getStringExtra("tanggalStok");
        nextState = getIntent().getStringExtra("nextState");

        // Pad the condition label with spaces
        String textToAppend = "       ";
        // Takes 8 minus the condition's length in spaces so the chip text is eight characters
        // long: "GOOD" gives substring(3, 7), four spaces, and "BAD" gives substring(2, 7), five
        // spaces; an empty condition or one longer than eight characters makes the indexes invalid
        // and throws.
        textToAppend = textToAppend.substring(stockCondition.length() - 1, 7);
        cCondition.setText(stockCondition + textToAppend);
        // Green is the default and only BAD, in any letter case, switches the chip to red.
        cCondition.setTextColor(Color.parseColor("#9ACA85"));
        if (stockCondition.equalsIgnoreCase("BAD")) {
            cCondition.setTextColor(Color.parseColor("#E17F7F"));
        }

        cpbMainNextState.setText(nextState);
        // The main button is wired here rather than through the binding class; a click runs
        // nextState with this button.
        cpbMainNextState.setOnClickListener(v -> {
            nextState(cpbMainNextState);
        });


        String previousStockJson = activity.getIntent().getStringExtra("previousStock");
        System.out.println(previousStockJson);
        // Absent on the first step; present when this screen was started by the LANJUTKAN branch
        // of nextState.
        if (previousStockJson != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<StokSalesman2>>() {
            }.getType();

            // Any failure here, such as malformed JSON or a JSON null that makes fromJson return
            // null, is swallowed by the empty catch, which leaves previousData empty and listIdSs
            // unset.
            try {
                List<StokSalesman2> _listData = gson.fromJson(previousStockJson, type);
                previousData.addAll(_listData);
                System.out.println("## SIZE " + previousData.size());

                // Gives the VALIDASI step usable ids before the first reload answers.
                listIdSs = new ArrayList<>();
                for (StokSalesman2 ss : previousData) {
                    listIdSs.add(ss.getId());
                }
            } catch (Exception e) {

            }

        }
        try {
            // tanggalStok is expected as year-month-day with a one- or two-digit month and is
            // shown with full weekday and month names in the default locale; a string that does
            // not match falls back to the UNKNOWN label.
            tvTanggal.setText("Stok hari " + new SimpleDateFormat("EEEE, dd MMMM yyyy").format(new SimpleDateFormat("yyyy-M-dd").parse(tanggalStok)));
        } catch (ParseException e) {
            e.printStackTrace();
            tvTanggal.setText("Stok hari UNKNOWN");
        }
    }

    @OnClick(R.id.cpbReload)
    void reloadDataSo() {
        cpbReload.setVisibility(View.VISIBLE);
        cpbReload.startAnimation();
        // Asks for this salesman's stock in the current condition and passes the current time in
        // milliseconds; Retrofit runs the callback on the main thread, so it can update views
        // directly.
        mApiService.getRequestSO(Preferences.getSalesmanId(activity), stockCondition, new Date().getTime()).enqueue(new Callback<StokSalesmanGroupTanggalResponse>() {
            @Override
            public void onResponse(Call<StokSalesmanGroupTanggalResponse> call, Response<StokSalesmanGroupTanggalResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        // Only the previous step's ids until a non-empty list below adds this
                        // condition's ids.
                        listIdSs = new ArrayList<>();
                        for (StokSalesman2 ss : previousData) {
                            listIdSs.add(ss.getId());
                        }
                        // Hides the next-step button when the first group has rows and shows it
                        // when there are no groups or the first group's list is null or empty.
                        if (response.body().getStokSalesmanGroupTanggal().size() > 0) {
                            cpbMainNextState.setVisibility(View.GONE);

                            // Only the first group of the reply is read; any further groups are
                            // ignored.
                            listData = response.body().getStokSalesmanGroupTanggal().get(0).getStokSalesman();
                            if (listData != null) {
                                if (listData.size() > 0) {
                                    allData = new ArrayList<>();
                                    // Reset again because the ids are rebuilt from allData below,
                                    // which already holds the previous rows; without this reset
                                    // those ids would be listed twice.
                                    listIdSs = new ArrayList<>();
                                    rvStokOpname.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                                    // A new adapter on each reload, so rows from an earlier reload
                                    // are not carried over.
                                    rgsa = new RequestSoStickyAdapter(activity, nextState);
                                    initDataSticky(rgsa);
                                    rvStokOpname.setAdapter(rgsa);
                                    // onResume reloads every time, so old sticky-header
                                    // decorations are removed first and only one stays attached.
                                    while (rvStokOpname.getItemDecorationCount() > 0) {
                                        rvStokOpname.removeItemDecorationAt(0);
                                    }
                                    rvStokOpname.addItemDecoration(new StickHeaderItemDecoration(rgsa));

                                    // For example, two previous rows and three fetched rows give
                                    // five ids in listIdSs, with the previous ones first.
                                    if (previousData.size() > 0)
                                        allData.addAll(previousData);
                                    if (listData.size() > 0)
                                        allData.addAll(listData);

                                    for (StokSalesman2 ss2 : allData) {
                                        listIdSs.add(ss2.getId());
                                    }
                                } else {
                                    cpbMainNextState.setVisibility(View.VISIBLE);
                                }
                            } else {
                                cpbMainNextState.setVisibility(View.VISIBLE);
                            }

                            // The reload button is hidden only after a reply with at least one
                            // group; on the other paths it stays visible and just stops its
                            // spinner.
                            cpbReload.setVisibility(View.INVISIBLE);
                        } else {
                            cpbMainNextState.setVisibility(View.VISIBLE);
                        }
                        cpbReload.revertAnimation();
                    } else {
                        cpbReload.revertAnimation();
                        // A reply whose success flag is false shows the server's own message.
                        Toast.makeText(C.activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    cpbReload.revertAnimation();
                    Toast.makeText(C.activity, "Kesalahan Server, tidak dapat memuat data Request SO ", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<StokSalesmanGroupTanggalResponse> call, Throwable t) {
                cpbReload.revertAnimation();
                Toast.makeText(C.activity, "Gagal Terhubung, tidak dapat memuat data Request SO", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Groups consecutive items with the same pita under one sticky header
    private void initDataSticky(RequestSoStickyAdapter rgsa) {
        // Walks listData in order and flushes a group whenever the pita changes, comparing
        // case-insensitively; only neighbours are merged, so pitas A, A, B, A give three headers:
        // A with two rows, B with one, and A again with one.
        List<StokSalesman2> listDataPerjalanan = new ArrayList<StokSalesman2>();
        int i = 0;
        String tempNostPerjalanan = "";
        for (StokSalesman2 datum : listData) {
            if (i == 0)
                tempNostPerjalanan = datum.getPita();

            if (tempNostPerjalanan.equalsIgnoreCase(datum.getPita())) {
                listDataPerjalanan.add(datum);
            } else {
                rgsa.setHeaderAndData(listDataPerjalanan, new HeaderDataImpl(2,
                        R.layout.header2_item_recycler, tempNostPerjalanan));
                listDataPerjalanan = new ArrayList<StokSalesman2>();
                listDataPerjalanan.add(datum);
            }
            tempNostPerjalanan = datum.getPita();
            i++;

            // The last group has no following change to flush it, so it is added once the counter
            // reaches the list size; an empty list adds no headers at all.
            if (i == listData.size())
                rgsa.setHeaderAndData(listDataPerjalanan, new HeaderDataImpl(2,
                        R.layout.header2_item_recycler, tempNostPerjalanan));

        }
        rgsa.notifyDataSetChanged();
    }


    public void nextState(CircularProgressButton cpbNextState) {
        // Kept in a field; the same button is also passed on to openScanSo.
        this.cpbNextState = cpbNextState;

        // Any label other than the two cases below only shows a toast.
        switch (nextState) {
            case "LANJUTKAN":
                // Replaces this screen with a BAD-condition one whose next step is VALIDASI; it
                // forwards only this step's fetched rows, which the new screen turns into
                // previousData.
                Intent goodStock = new Intent(activity, SOStockActivity.class);
                goodStock.putExtra("stockCondition", "BAD");
                goodStock.putExtra("tanggalStok", tanggalStok);
                goodStock.putExtra("nextState", "VALIDASI");
                goodStock.putExtra("previousStock", new Gson().toJson(listData));
                activity.startActivity(goodStock);
                activity.finish();
                break;
            case "VALIDASI":
                openScanSo(cpbNextState);
                break;
            default:
                Toast.makeText(getApplicationContext(), "Unknown error occurred", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    public void openScanSo(CircularProgressButton cpbNextState) {
        this.cpbNextState = cpbNextState;
        cpbNextState.startAnimation();
        // An empty or unset id list shows an error dialog whose OK closes this screen.
        if (listIdSs == null || listIdSs.size() == 0) {
            showErrorDialog("Data Tidak Ditemukan", "Tidak dapat menemukan data stok salesman");
            cpbNextState.revertAnimation();
        } else {
            System.out.println(listIdSs.toString());
            // The dialog does not block, so the button's spinner is reverted right after it is
            // shown; the ids are sent as JSON under LIST_ID_SS only when Lanjutkan is pressed.
            new AlertDialog.Builder(activity)
                    .setTitle("Info Proses Stok Opname")
                    .setIcon(R.drawable.ic_warning)
                    .setMessage("Pastikan semua data stok dan transaksi sudah sesuai sebelum melakukan SCAN CODE proses stok opname !")
                    .setCancelable(false)
                    .setPositiveButton("Lanjutkan", ((dialog, which) -> {
                        Intent scanCed = new Intent(activity, ScanSoActivity.class);
                        scanCed.putExtra("LIST_ID_SS", new Gson().toJson(listIdSs));
                        activity.startActivity(scanCed);
                        activity.finish();
                    }))
                    .setNegativeButton("Batal", ((dialog, which) -> {
                        dialog.dismiss();
                    }))
                    .show();


            cpbNextState.revertAnimation();
        }
    }


    /**
     * The dialog cannot be cancelled, so the only way out is OK, which also finishes the activity.
     */
    private void showErrorDialog(String title, String message) {
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(title)
                .setIcon(R.drawable.ic_warning_red)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    activity.finish();
                }).show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the first one after onCreate, so returning to the screen
        // refreshes the list.
        reloadDataSo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cpbReload.dispose();
        cpbMainNextState.dispose();
    }
}
