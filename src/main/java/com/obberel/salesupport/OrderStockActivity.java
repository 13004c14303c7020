/*
 * Lets a salesman order stock from one warehouse of the branch. On creation it fetches today's
 * salesman stock. An empty result or a false success sends the user to StartSellingActivity, and
 * any entry with isComplete 1 blocks ordering with an error dialog. Otherwise it checks for active
 * orders and, at the same time, loads the branch warehouses, building for each one a hidden
 * RecyclerView with a sticky-header adapter and a toggle button that reveals it. orderNow turns
 * the chosen warehouse's items with a positive total into history records and posts them as JSON;
 * most failures end in a dialog that returns to MainActivity.
 */
package com.obberel.salesupport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.obberel.salesupport.service.storage.model.ProdukGudang;
import com.obberel.salesupport.service.storage.model.ProdukGudangResponse;
import com.obberel.salesupport.service.storage.model.StokGudang;
import com.obberel.salesupport.service.storage.model.StokSalesman;
import com.obberel.salesupport.service.storage.model.StokSalesmanResponse;
import com.obberel.salesupport.service.storage.model.StokSalesmanRiwayat;
import com.obberel.salesupport.service.storage.model.StokSalesmanRiwayatGroupTanggalGudang;
import com.obberel.salesupport.service.storage.model.StokSalesmanRiwayatGroupTanggalGudangResponse;
import com.obberel.salesupport.service.storage.model.StokSalesmanRiwayatResponse;
import com.obberel.salesupport.ui.orderrequest.OrderRequestAdapter;
import com.obberel.salesupport.ui.orderrequest.OrderRequestStickyAdapter;
import com.obberel.salesupport.ui.sorequest.HeaderDataImpl;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderStockActivity extends AppCompatActivity {

    @BindView(R.id.llKonten)
    LinearLayout llKonten;
    @BindView(R.id.pbLoad)
    ProgressBar pbLoad;
    @BindView(R.id.tvGudangSR)
    TextView tvGudangSR;
    @BindView(R.id.btgGudang)
    MaterialButtonToggleGroup btgGudang;
    @BindView(R.id.elItemOrder)
    ExpandableLayout elItemOrder;
    @BindView(R.id.llItemOrder)
    LinearLayout llItemOrder;
    @BindView(R.id.cpbOrderSekarang)
    CircularProgressButton cpbOrderSekarang;
    @BindView(R.id.tvTidakOrder)
    TextView tvTidakOrder;

    BaseApiService mApiService;
    /**
     * Null until a warehouse button is pressed; it then holds that button's id, which is the
     * warehouse id.
     */
    Integer selectedGudangId;
    String selectedGudangName;
    Activity activity;
    /**
     * Sticky-header adapter per warehouse, keyed by warehouse id; orderNow reads the selected
     * warehouse's data set from here.
     */
    HashMap<Integer, OrderRequestStickyAdapter> listOrsa = new HashMap<>();

    /**
     * RecyclerView per warehouse, keyed by warehouse id; only the selected one is made visible.
     */
    HashMap<Integer, RecyclerView> listRv = new HashMap<>();

    /**
     * Today's salesman stock, used to seed each adapter and to link order lines to their stock
     * entry by product id.
     */
    List<StokSalesman> stokAwal;

    OrderRequestAdapter ora;

    List<String> gudangList = new ArrayList<>();

    /**
     * Stock condition sent when loading warehouse products; onCreate sets it to GOOD.
     */
    String condition;

    /**
     * Maps adapter positions to item indexes; initDataSticky replaces it with a fresh map for each
     * warehouse.
     */
    HashMap<Integer,Integer> stickyIndexHelper = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_stock);

        activity=this;
        ButterKnife.bind(this);

        mApiService = UtilsApi.getAPIServiceOnce();

        condition = "GOOD";

        initStokAwal();
    }

    @OnClick({R.id.tvTidakOrder})
    public void tidakOrder(){
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        this.finish();
    }

    void initStokAwal(){
        // Passes the current time in epoch milliseconds along with the salesman id.
        mApiService.getSalesmanStokToday(Preferences.getSalesmanId(activity), new Date().getTime()).enqueue(new Callback<StokSalesmanResponse>() {
            @Override
            public void onResponse(Call<StokSalesmanResponse> call, Response<StokSalesmanResponse> response) {
                if(response.isSuccessful()){
                    if(response.body().getSuccess()){
                        stokAwal = response.body().getStokSalesman();
                        if(stokAwal.size()>0) {
                            for (StokSalesman ss : stokAwal
                            ) {
                                // One completed stock entry is enough to block ordering; the
                                // return keeps cekRiwayatOrder and initGudang from running.
                                if (ss.getIsComplete() == 1) {
                                    showErrorDialog("Stok Opname Telah Diproses", "Anda tidak dapat melakukan order stok setelah melakukan stok opname");
                                    return;
                                }
                            }
                            // Both requests start without waiting for each other, so the
                            // active-order dialog can appear after the warehouse buttons are
                            // built.
                            cekRiwayatOrder();
                            initGudang(stokAwal);
                        }else{
                            showStartDialog();
                        }
                    }else{
                        showStartDialog();
                    }
                }else{
                    showErrorDialog("Kesalahan Jaringan", "Gagal terhubung ke server");
                }
            }

            @Override
            public void onFailure(Call<StokSalesmanResponse> call, Throwable t) {
                showErrorDialog("Kesalahan Server", "Gagal terhubung ke server");
            }
        });
    }

    void cekRiwayatOrder(){
        // Asks for the salesman's ORDER history grouped by time and warehouse, with 0 and the
        // current time as the other arguments.
        mApiService.cekSalesmanStokRiwayatGroupWaktuGudang(Preferences.getSalesmanId(activity),0,"ORDER",new Date().getTime()).enqueue(new Callback<StokSalesmanRiwayatGroupTanggalGudangResponse>() {
            @Override
            public void onResponse(Call<StokSalesmanRiwayatGroupTanggalGudangResponse> call, Response<StokSalesmanRiwayatGroupTanggalGudangResponse> response) {
                if(response.isSuccessful()){
                    if(response.body().getSuccess()){
                        List<StokSalesmanRiwayatGroupTanggalGudang> stokSalesmanRiwayatGroupTanggalGudang = response.body().getStokSalesmanRiwayatGroupTanggalGudang();
                        // Shown whenever the server reports success, whatever the list holds; a
                        // false success shows nothing and leaves the screen as it is.
                        showListOrderDialog(stokSalesmanRiwayatGroupTanggalGudang);
                    }
                }else{
                    showErrorDialog("Kesalahan Jaringan", "Gagal terhubung ke server");
                }
            }

            @Override
            public void onFailure(Call<StokSalesmanRiwayatGroupTanggalGudangResponse> call, Throwable t) {
                showErrorDialog("Kesalahan Server", "Gagal terhubung ke server");
            }
        });
    }

    void initGudang(List<StokSalesman> stokAwal){

        tvGudangSR.setText("Pilih Gudang di Cabang "+Preferences.getBranchName(activity));

        mApiService.getProdukGudang(Preferences.getBranchId(activity), condition, new Date().getTime()).enqueue(new Callback<ProdukGudangResponse>() {
            @Override
            public void onResponse(Call<ProdukGudangResponse> call, final Response<ProdukGudangResponse> response) {
                if(response.isSuccessful()){
                    if(response.body().getSuccess()){
                        pbLoad.setVisibility(View.GONE);
                        llKonten.setVisibility(View.VISIBLE);

                        final List<ProdukGudang> produkGudang = response.body().getProdukGudang();

                        // Fresh maps for this response, so entries from an earlier load are not
                        // kept.
                        listOrsa = new HashMap<>();
                        listRv = new HashMap<>();

                        for (ProdukGudang pg: produkGudang
                             ) {
                            // Each warehouse gets its own RecyclerView and adapter, so each keeps
                            // its own item list.
                            RecyclerView rvTemp = new RecyclerView(activity);
                            rvTemp.setLayoutManager(new LinearLayoutManager(activity));
                            OrderRequestStickyAdapter orsaTemp = new OrderRequestStickyAdapter(activity,pg.getStokGudang(),stokAwal);
                            initDataSticky(orsaTemp,pg.getStokGudang());
                            listOrsa.put(pg.getGudangId(), orsaTemp);

                            rvTemp.setAdapter(listOrsa.get(pg.getGudangId()));

                            listRv.put(pg.getGudangId(), rvTemp);

                            // All lists are added to the expandable container and hidden; a button
                            // click shows just one.
                            llItemOrder.addView(listRv.get(pg.getGudangId()));
                            listRv.get(pg.getGudangId()).setVisibility(View.GONE);
                        }

                        for (final ProdukGudang pg: produkGudang
                        ) {
                            String sTemp = pg.getGudangName();
                            gudangList.add(sTemp);

                            MaterialButton tb;
                            tb=(MaterialButton)getLayoutInflater().inflate(R.layout.button_gudang, btgGudang, false);
                            tb.setText(pg.getGudangName());
                            // The warehouse id doubles as the view id, so the click handler reads
                            // it back as the map key.
                            tb.setId(pg.getGudangId());
                            tb.setOnClickListener(v -> {
                                selectedGudangId = tb.getId();
                                selectedGudangName = tb.getText().toString();
                                // Every list is hidden first so only the newly selected one ends
                                // up visible.
                                for (ProdukGudang pg1 : produkGudang) {
                                    listRv.get(pg1.getGudangId()).setVisibility(View.GONE);
                                }
                                if(!elItemOrder.isExpanded()) {
                                    listRv.get(selectedGudangId).setVisibility(View.VISIBLE);
                                    elItemOrder.expand(true);
                                }else{
                                    // An already open panel is collapsed, and after 600 ms the new
                                    // list is shown and the panel expanded again; selectedGudangId
                                    // is read when the delay ends, so a quick second click wins.
                                    elItemOrder.collapse(true);

                                    Handler handler  = new Handler();
                                    handler.postDelayed(() -> {
                                        listRv.get(selectedGudangId).setVisibility(View.VISIBLE);
                                        elItemOrder.expand(true);
                                    }, 600);
                                }
                            });
                            btgGudang.addView(tb);
                        }

                    }else{
                        // The server's own message is shown in the error dialog.
                        showErrorDialog("Data tidak ditemukan", response.body().getMessage());
                    }
                }else{
                    showErrorDialog("Kesalahan Jaringan", "Gagal terhubung ke server");
                }
            }

            @Override
            public void onFailure(Call<ProdukGudangResponse> call, Throwable t) {
                pbLoad.setVisibility(View.GONE);
                showErrorDialog("Kesalahan Server", "Gagal terhubung ke server");
            }
        });
    }

    /**
     * Splits the warehouse's items into runs of consecutive equal pita (ignoring case) and hands
     * each run to the adapter with a header. It also maps every item's adapter position, counting
     * the headers before it, to its index in stokGudang. Example with pitas A, A, B: headers sit
     * at positions 0 and 3, and the map is 1→0, 2→1, 4→2. An empty list adds no sections and
     * leaves the map empty.
     */
    private void initDataSticky(OrderRequestStickyAdapter orsaTemp, List<StokGudang> stokGudang) {

        // The shared field is reset here so each adapter receives its own map.
        stickyIndexHelper = new HashMap<>();
        String pita = "";
        int headerIndex = 0;

        List<StokGudang> tempSG = new ArrayList<>();

        int i = 0;

        for (StokGudang sg : stokGudang) {
            // The first item opens the first section and counts its header.
            if (i == 0) {
                pita = sg.getPita();
                headerIndex++;
            }

            //nangkep kalau pita nya sama
            if (pita.equalsIgnoreCase(sg.getPita())) {
                tempSG.add(sg);
            } else {
                // A pita change flushes the run collected so far under the previous pita's header,
                // then starts a new run with this item.
                orsaTemp.setHeaderAndData(tempSG, new HeaderDataImpl(2,R.layout.header2_item_recycler,pita));
                headerIndex++;
                //ganti pita dan reset temparray
                tempSG = new ArrayList<>();
                tempSG.add(sg);
            }
            pita = sg.getPita();
            i++;

            // After the last item the remaining run is flushed, since no later pita change would
            // do it.
            if (i == stokGudang.size()) {
                orsaTemp.setHeaderAndData(tempSG, new HeaderDataImpl(2,R.layout.header2_item_recycler,pita));
            }

            // Position is the item index plus the headers seen so far, including the one this item
            // falls under.
            stickyIndexHelper.put((i-1)+headerIndex,i-1);
        }

        orsaTemp.setIndexHelper(stickyIndexHelper);
        orsaTemp.notifyDataSetChanged();
    }

    @OnClick({R.id.cpbOrderSekarang})
    public void orderNow(){
        List<StokGudang> listTemp= new ArrayList<>();
        List<StokSalesmanRiwayat> listSSR = new ArrayList<>();
        // The button animation started here is reverted on every path below.
        cpbOrderSekarang.startAnimation();

        // get returns null when no warehouse is selected yet, because selectedGudangId is still
        // null.
        if(listOrsa.get(selectedGudangId)!=null) {
            listTemp.addAll(listOrsa.get(selectedGudangId).getDataSet());

            // One timestamp is shared by all lines of this order.
            String nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
            for (StokGudang sg:listTemp
                 ) {
                // Items with a total of zero or less are left out of the order.
                if(sg.getJumlahTotal()>0) {
                    StokSalesmanRiwayat ssr = new StokSalesmanRiwayat();

                    ssr.setProdukId(sg.getProdukId());
                    ssr.setCondition(sg.getCondition());
                    ssr.setPita(sg.getPita());
                    ssr.setJumlah(sg.getJumlahTotal());
                    ssr.setAksi("ORDER");
                    ssr.setTanggalRiwayat(nowTime);
                    ssr.setIsValidate(0);
                    ssr.setGudangId(selectedGudangId);
                    ssr.setSalesmanId(Preferences.getSalesmanId(activity));
                    // Links the line to the first stock entry with the same product id; with no
                    // match stokSalesmanId stays unset.
                    for (StokSalesman ss : stokAwal
                    ) {
                        if (sg.getProdukId() == ss.getProdukId()) {
                            ssr.setStokSalesmanId(ss.getId());
                            break;
                        }
                    }

                    listSSR.add(ssr);
                }
            }

            if(listSSR.size()>0) {
                Gson gson = new Gson();
                // The whole list goes to the server as one JSON string.
                String json = gson.toJson(listSSR);

                mApiService.insertStokRiwayat(json).enqueue(new Callback<StokSalesmanRiwayatResponse>() {
                    @Override
                    public void onResponse(Call<StokSalesmanRiwayatResponse> call, Response<StokSalesmanRiwayatResponse> response) {
                        cpbOrderSekarang.revertAnimation();
                        if(response.isSuccessful()){
                            if(response.body().getSuccess()){

                                // On success the queue screen replaces this one.
                                Intent i = new Intent(activity, AntrianOrderActivity.class);
                                startActivity(i);
                                finish();
                            }else{
                                showErrorDialog("Order Stok Gagal", response.body().getMessage() );

                            }
                        }else{
                            showErrorDialog("Kesalahan Jaringan", "Gagal terhubung ke server");
                        }
                    }

                    @Override
                    public void onFailure(Call<StokSalesmanRiwayatResponse> call, Throwable t) {
                        cpbOrderSekarang.revertAnimation();
                        showErrorDialog("Kesalahan Server", "Gagal terhubung ke server");
                    }
                });
            }else{
                // Reached when no line had a positive total, so nothing is sent.
                if(activity!=null){
                    cpbOrderSekarang.revertAnimation();
                    Toast.makeText(activity, "Jumlah produk yang dipilih tidak valid",Toast.LENGTH_LONG).show();
                }
            }
        }else{
            cpbOrderSekarang.revertAnimation();
            Toast.makeText(activity, "Mohon pilih gudang yang tersedia",Toast.LENGTH_LONG).show();
        }
    }

    private void showErrorDialog(String title, String pesan) {
        pbLoad.setVisibility(View.GONE);
        // No dialog is built on a finishing activity, whose window may already be gone. The dialog
        // cannot be cancelled, so Tutup is the only way out, and it leads to MainActivity.
        if (!activity.isFinishing()) {
            AlertDialog errDialog = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setIcon(R.drawable.ic_warning_red)
                    .setMessage(pesan)
                    .setCancelable(false)
                    .setNegativeButton("Tutup", (dialog, which) -> {
                        Intent i = new Intent(activity, MainActivity.class);
                        startActivity(i);
                        finish();
                    })
                    .show();
        }
    }

    private void showListOrderDialog(List<StokSalesmanRiwayatGroupTanggalGudang> listOrderAktif){
        pbLoad.setVisibility(View.GONE);
        if (!activity.isFinishing()) {
            AlertDialog lodDialog = new AlertDialog.Builder(activity)
                    .setTitle("Order Stok Aktif")
                    .setIcon(R.drawable.ic_warning)
                    .setMessage("Ditemukan beberapa order stok yang belum terproses. Selesaikan order sebelumnya dengan Admin Gudang terkait !")
                    .setCancelable(false)
                    .setPositiveButton("Lanjutkan", (dialog, which) -> {
                        // The active orders travel to AntrianOrderActivity as JSON in the
                        // ORDER_AKTIF extra.
                        Gson gson = new Gson();
                        String json = gson.toJson(listOrderAktif);

                        Intent i = new Intent(activity, AntrianOrderActivity.class);
                        i.putExtra("ORDER_AKTIF",json);
                        startActivity(i);
                        finish();
                    })
                    .show();
        }
    }

    private void showStartDialog() {
        pbLoad.setVisibility(View.GONE);
        if (!activity.isFinishing()) {
            AlertDialog lodDialog = new AlertDialog.Builder(activity)
                    .setTitle("Stok Awal Tidak Ditemukan")
                    .setIcon(R.drawable.ic_warning)
                    .setMessage("Anda belum menyatakan untuk mulai berjualan. Pilih lanjutkan untuk diteruskan ke halaman Mulai Berjualan !")
                    .setCancelable(false)
                    .setPositiveButton("Lanjutkan", (dialog, which) -> {
                        Intent i = new Intent(activity, StartSellingActivity.class);
                        startActivity(i);
                        finish();
                    })
                    .show();
        }
    }

    /**
     * Back is swallowed without calling super, so leaving goes through tvTidakOrder.
     */
    @Override
    public void onBackPressed(){
        Toast.makeText(activity, "Pilih tidak order untuk membatalkan",Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the progress button's animation along with the activity.
        cpbOrderSekarang.dispose();
    }
}
