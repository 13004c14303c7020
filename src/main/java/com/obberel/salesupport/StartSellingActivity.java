/*
 * Decides where a salesman goes when starting a selling session: it asks the server for the
 * salesman's stock state and then opens the SO stock, order stock or main screen. A tap on the
 * progress button calls cekSalesmanStok. A successful answer passes the last and not-yet-SO stock
 * lists to cekSO, while an unsuccessful one uploads the last stock through insertStokAwal. Both
 * paths save stock rows to the Room database in a background AsyncTask before navigating, so the
 * next screen finds them locally. The two pending Retrofit calls are kept in fields so onDestroy
 * can cancel them.
 */
package com.obberel.salesupport;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.CekStokResponse;
import com.obberel.salesupport.service.storage.model.StokSalesman;
import com.obberel.salesupport.service.storage.model.StokSalesmanResponse;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen with a single progress button. The button's animation runs from the tap until a branch
 * either reverts it or leaves the screen.
 */
public class StartSellingActivity extends AppCompatActivity {

    @BindView(R.id.llBerljualan)
    LinearLayout llBerljualan;
    @BindView(R.id.cpbBerjualan)
    CircularProgressButton cpbBerjualan;
    BaseApiService mApiService;
    Activity activity;
    /**
     * Stock lists from the latest check response. Both start empty and are replaced wholesale in
     * onResponse, not merged.
     */
    private List<StokSalesman> lastStok = new ArrayList<>();
    private List<StokSalesman> notSOStok = new ArrayList<>();

    /**
     * Kept so onDestroy can cancel the request. Stays null until the first tap.
     */
    private Call<CekStokResponse> cekCall;
    private Call<StokSalesmanResponse> insertStokCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_selling);
        ButterKnife.bind(this);

        activity = this;
        mApiService = UtilsApi.getAPIService();

    }

    @OnClick(R.id.cpbBerjualan)
    public void startSelling() {
        cpbBerjualan.startAnimation();
        // Sends the salesman id from Preferences with the current epoch-millisecond time.
        cekCall = mApiService.cekSalesmanStok(Preferences.getSalesmanId(activity), new Date().getTime());
        cekCall.enqueue(new Callback<CekStokResponse>() {
            @Override
            public void onResponse(Call<CekStokResponse> call, Response<CekStokResponse> response) {


                if (response.isSuccessful()) {
                    CekStokResponse cekResponse = response.body();
                    // When success is false, the last stock is uploaded as the opening stock and
                    // the server's message is shown alongside.
                    if (cekResponse.getSuccess()) {

                        lastStok = cekResponse.getLastStok();
                        notSOStok = cekResponse.getNotSO();


                        cekSO(lastStok, notSOStok);
                    } else {
                        // The button keeps spinning here. insertStokAwal's callbacks revert it
                        // once the upload finishes.
                        insertStokAwal(cekResponse.getLastStok());

                        if (activity != null) {
                            Toast.makeText(activity, cekResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // A non-2xx response stops the spinner and shows a network error, leaving the
                    // user on this screen to retry.
                    cpbBerjualan.revertAnimation();
                    if (activity != null) {
                        Toast.makeText(activity, "Kesalahan Jaringan, Gagal terhubung ke server", Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Call<CekStokResponse> call, Throwable t) {
                // onDestroy cancels pending calls, and they land here. Returning early keeps the
                // callback away from the disposed button.
                if (call.isCanceled()) {
                    return;
                }
                cpbBerjualan.revertAnimation();
                if (activity != null) {
                    Toast.makeText(activity, "Gagal terhubung ke server", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Routes the user from the two stock lists. Rows pending SO take priority. Otherwise the last
     * stock is checked entry by entry against today's date. An empty last stock opens the order
     * stock screen. Each branch that saves rows runs the Room insert in doInBackground and does
     * its UI work in onPostExecute on the main thread.
     */
    public void cekSO(List<StokSalesman> lastStok, List<StokSalesman> notSOStok) {

        // Any row not yet through SO blocks selling. The rows are stored locally, and the dialog
        // uses the first row's date.
        if (notSOStok.size() > 0) {
            new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... voids) {
                    RoomDB.getAppDatabase(activity).stokSalesmanDAO().insertAll(notSOStok);
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    cpbBerjualan.revertAnimation();
                    System.out.println("#####NO STOK");
                    // get(0) is only reached with a non-empty list, because of the size check
                    // above.
                    showSoDialog(notSOStok.get(0).getTanggalStok());
                }
            }.execute();
        } else {
            if (lastStok.size() > 0) {
                // Only the first entry dated today or earlier decides the route, because both of
                // those branches return. Entries dated later, or with an unparsable date, are
                // skipped.
                for (StokSalesman stok : lastStok) {

                    String tanggalStok = stok.getTanggalStok();


                    // Formatting today's date and parsing it back drops the time of day. For
                    // example, a stock dated today parses to midnight, and so does the current
                    // date, so equals() holds instead of the current moment counting as later.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date stokDate = sdf.parse(tanggalStok);
                        Date currentDate = sdf.parse(sdf.format(new Date()));
                        if (stokDate.before(currentDate)) {

                            // An earlier stock with isComplete 0 sends the user to SO for that
                            // date. A completed earlier stock is uploaded as the new opening stock
                            // instead.
                            if (stok.getIsComplete() == 0) {

                                new AsyncTask<Void, Void, Void>() {
                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        RoomDB.getAppDatabase(activity).stokSalesmanDAO().insertAll(lastStok);
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void aVoid) {
                                        super.onPostExecute(aVoid);
                                        cpbBerjualan.revertAnimation();
                                        showSoDialog(stok.getTanggalStok());
                                        System.out.println("##### IS COMPLETE");

                                    }
                                }.execute();

                            } else {
                                insertStokAwal(lastStok);
                            }

                            return;
                        } else if (stokDate.equals(currentDate)) {
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    RoomDB.getAppDatabase(activity).stokSalesmanDAO().insertAll(lastStok);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void aVoid) {
                                    super.onPostExecute(aVoid);
                                    cpbBerjualan.revertAnimation();
                                    Intent intent = new Intent(activity, MainActivity.class);

                                    startActivity(intent);
                                    // finish removes this screen from the back stack, so Back does
                                    // not return to the start button.
                                    finish();

                                }
                            }.execute();
                            return;
                        }

                    } catch (ParseException e) {
                        // A malformed date only skips that entry, and the loop moves on to the
                        // next one.
                        e.printStackTrace();
                    }
                }
                // Reached when no entry is dated today or earlier, for example when every entry is
                // dated later. The user stays on this screen.
                cpbBerjualan.revertAnimation();
            } else {
                // With no last stock at all, the user goes straight to ordering stock.
                cpbBerjualan.revertAnimation();
                Intent intent = new Intent(activity, OrderStockActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }


    /**
     * setCancelable(false) leaves the button as the only way out. It opens SOStockActivity with
     * condition GOOD, the stock date and next state LANJUTKAN, then closes this screen.
     */
    private void showSoDialog(String tanggalStok) {
        new AlertDialog.Builder(activity)
                .setTitle("Peringatan SO Stok")
                .setIcon(R.drawable.ic_warning)
                .setMessage("Ada stok yang belum melalui proses SO. Segera hubungi Admin Gudang untuk melakukan SO")
                .setCancelable(false)
                .setPositiveButton("Lanjutkan SO", (dialogInterface, i) -> {
                    Intent intent = new Intent(activity, SOStockActivity.class);
                    intent.putExtra("stockCondition", "GOOD");
                    intent.putExtra("tanggalStok", tanggalStok);
                    intent.putExtra("nextState", "LANJUTKAN");

                    startActivity(intent);
                    finish();

                })
                .show();
    }

    /**
     * Uploads the given stock list as JSON together with the branch and salesman ids. On success
     * it caches the rows the server returns and opens the order stock screen. On any failure it
     * shows a toast and leaves the user here.
     */
    void insertStokAwal(List<StokSalesman> stok) {
        String strStok = new Gson().toJson(stok);
        insertStokCall = mApiService.insertStokAwal(Preferences.getBranchId(activity), Preferences.getSalesmanId(activity), strStok);
        insertStokCall.enqueue(new Callback<StokSalesmanResponse>() {
                    @Override
                    public void onResponse(Call<StokSalesmanResponse> call, Response<StokSalesmanResponse> response) {
                        // Reverting before checking the result stops the spinner on every response
                        // path.
                        cpbBerjualan.revertAnimation();
                        if (response.isSuccessful()) {
                            StokSalesmanResponse stokResponse = response.body();
                            if (stokResponse.getSuccess()) {
                                new AsyncTask<Void, Void, Void>() {
                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        // Stores the server's copy of the rows, not the list that
                                        // was sent.
                                        RoomDB.getAppDatabase(activity).stokSalesmanDAO().insertAll(stokResponse.getStokSalesman());
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void aVoid) {
                                        super.onPostExecute(aVoid);
                                        Intent intent = new Intent(activity, OrderStockActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }.execute();
                            } else {
                                if (activity != null) {
                                    Toast.makeText(activity, stokResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            if (activity != null) {
                                Toast.makeText(activity, "Kesalahan Jaringan, Gagal terhubung ke server", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StokSalesmanResponse> call, Throwable t) {
                        if (call.isCanceled()) {
                            return;
                        }
                        cpbBerjualan.revertAnimation();
                        if (activity != null) {
                            Toast.makeText(activity, "Gagal terhubung ke server", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling routes each callback into onFailure with isCanceled true, which returns
        // early.
        if (cekCall != null) {
            cekCall.cancel();
        }
        if (insertStokCall != null) {
            insertStokCall.cancel();
        }
        cpbBerjualan.dispose();
    }
}
