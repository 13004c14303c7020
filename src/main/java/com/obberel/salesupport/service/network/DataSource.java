/*
 * Pulls server data into the local Room database while the splash screen is showing, one table at
 * a time, driven by a list of flags that the server returns. cekFlag sends the user and every
 * locally stored flag. If the server answers success, the splash hands over at once. Otherwise the
 * local ids of customers, sales, payments, returns and routes are read in the background, and
 * dataRouter walks the returned flags. For each flag, dataRouter picks a loader by its table
 * source; the loader fetches its endpoint, replaces local rows off the main thread, stamps the
 * flag's hashDate, advances the shared counter and re-enters dataRouter, so only one request is in
 * flight at a time. Several loaders test id lists filled by earlier steps, so the order of the
 * flags decides what gets fetched, and all progress text and the final hand-off go through the
 * owning SplashActivity.
 */
package com.obberel.salesupport.service.network;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.obberel.salesupport.C;
import com.obberel.salesupport.Preferences;
import com.obberel.salesupport.SplashActivity;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.ConditionResponse;
import com.obberel.salesupport.service.storage.model.CustomerGrosir;
import com.obberel.salesupport.service.storage.model.CustomerGrosirResponse;
import com.obberel.salesupport.service.storage.model.CustomerResponse;
import com.obberel.salesupport.service.storage.model.DiscountMixProductResponse;
import com.obberel.salesupport.service.storage.model.DiscountMixResponse;
import com.obberel.salesupport.service.storage.model.Flag;
import com.obberel.salesupport.service.storage.model.FlagResponse;
import com.obberel.salesupport.service.storage.model.InventorySalesmanResponse;
import com.obberel.salesupport.service.storage.model.InventorySrResponse;
import com.obberel.salesupport.service.storage.model.KabupatenResponse;
import com.obberel.salesupport.service.storage.model.KecamatanResponse;
import com.obberel.salesupport.service.storage.model.KelurahanResponse;
import com.obberel.salesupport.service.storage.model.KunjunganResponse;
import com.obberel.salesupport.service.storage.model.PaymentResponse;
import com.obberel.salesupport.service.storage.model.PembayaranPiutangDetailResponse;
import com.obberel.salesupport.service.storage.model.PembayaranPiutangResponse;
import com.obberel.salesupport.service.storage.model.PengembalianDetailResponse;
import com.obberel.salesupport.service.storage.model.PengembalianResponse;
import com.obberel.salesupport.service.storage.model.PenjualanDetailResponse;
import com.obberel.salesupport.service.storage.model.PenjualanResponse;
import com.obberel.salesupport.service.storage.model.PitaResponse;
import com.obberel.salesupport.service.storage.model.PiutangResponse;
import com.obberel.salesupport.service.storage.model.ProdukResponse;
import com.obberel.salesupport.service.storage.model.ProdukSRResponse;
import com.obberel.salesupport.service.storage.model.ProvinsiResponse;
import com.obberel.salesupport.service.storage.model.RefHarga;
import com.obberel.salesupport.service.storage.model.RefHargaResponse;
import com.obberel.salesupport.service.storage.model.RefPlafond;
import com.obberel.salesupport.service.storage.model.RefPlafondResponse;
import com.obberel.salesupport.service.storage.model.RuteCustomerResponse;
import com.obberel.salesupport.service.storage.model.RuteResponse;
import com.obberel.salesupport.service.storage.model.StokSalesmanResponse;
import com.obberel.salesupport.service.storage.model.TakeOverSalesmanResponse;
import com.obberel.salesupport.service.storage.model.User;
import com.google.gson.Gson;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DataSource {
    /**
     * Gson renders each id list as a JSON array. Each string is rewritten only when its list has
     * at least one id, so a list that later becomes empty leaves the previous text in place, and
     * the initial empty string stays until ids first appear. jsonIdPembayaran is the one sent to
     * the server, by getPembayaranDetail.
     */
    String jsonIdCustomers = "", jsonIdPenjualan = "", jsonIdPembayaran = "", jsonIdPengembalian = "", jsonIdRute = "", jsonIdDiscountMix = "";
    /**
     * These hold the ids of local rows. cekFlag's background task fills them first, and they are
     * refreshed after their own table is reloaded. Dependent loaders test their sizes to decide
     * whether to call the server at all: idCustomers gates the penjualan, piutang,
     * pembayaran_piutang and payment steps, and idPenjualans and idPembayarans gate their detail
     * steps.
     */
    List<Long> idCustomers = new ArrayList<>(), idPenjualans = new ArrayList<>(), idPembayarans = new ArrayList<>(), idPengembalians = new ArrayList<>(), idDiscountMixs = new ArrayList<>();
    /**
     * Route ids are Integer while the other id lists are Long, matching what ruteDAO().getAllId()
     * returns. getRuteCustomer only calls the server when this list is non-empty.
     */
    List<Integer> idRutes = new ArrayList<>();
    /**
     * Gson serialises the whole object into the first argument of the cekFlag request.
     */
    User userInfo;
    /**
     * Serves as the Room context for every DAO call, and through the casts in setSplashLoad and
     * openMainActivity as a SplashActivity. It must be a SplashActivity whenever either of those
     * runs.
     */
    Activity activity;
    BaseApiService mApiService;
    /**
     * actionSource is compared case-insensitively with "SplashActivity" to decide whether progress
     * text is shown. dateNow holds local midnight of the day the object was built, as "yyyy-MM-dd
     * HH:mm:ss" text, and is passed to the piutang, pembayaran, pengembalian and kunjungan
     * requests.
     */
    String actionSource, dateNow = "";
    /**
     * Index of the flag now being processed. It is 0 only when the object is created and is never
     * reset, so a second cekFlag run on the same instance would start routing past flags already
     * handled. Each flag is left through a single increment, followed by a call to dataRouter.
     */
    int counter = 0;

    /**
     * Stores the collaborators and computes dateNow exactly once. A sync that runs past midnight
     * therefore still sends the day on which this object was made.
     */
    public DataSource(BaseApiService mApiService, Activity activity, String actionSource, User userInfo) {
        this.mApiService = mApiService;
        this.mApiService = UtilsApi.getAPIService();
        this.activity = activity;
        this.actionSource = actionSource;
        this.userInfo = userInfo;
        // start of the current day
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        // Setting HOUR alone would keep the AM/PM field in force, so at 14:35 it would resolve to
        // 12:00 noon. Setting HOUR_OF_DAY last makes Calendar take the hour from that field,
        // giving 00:00. Milliseconds are not cleared, but the pattern never prints them.
        cal.set(Calendar.HOUR, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        // Uses the device's default time zone and locale. Any moment of a day becomes that day's
        // date followed by " 00:00:00".
        dateNow = dateFormat.format(cal.getTime());
    }

    /**
     * Collects the names of discount_mix_product flags as they are routed. The text is printed
     * once the queue is exhausted.
     */
    String stringTestFlag = "";

    /**
     * Starts a sync. The flag table is read and the request is enqueued on the calling thread.
     * Retrofit on Android delivers onResponse and onFailure on the main thread, and the rest of
     * the chain continues there or in AsyncTask callbacks.
     */
    public void cekFlag() {
        if (actionSource.equalsIgnoreCase("SplashActivity"))
            setSplashLoad("Menghubungkan ke server");
        // Both request arguments are JSON text: the user object, and every locally stored flag
        // including the hashDate values written by earlier syncs.
        String jsonUser = new Gson().toJson(userInfo);
        String jsonFlag = new Gson().toJson(RoomDB.getAppDatabase(activity).flagDAO().getAll());
        // enqueue returns at once. Each path through the callbacks below that does not throw ends
        // in either openMainActivity or dataRouter, so the splash screen always moves on.
        mApiService.cekFlag(jsonUser, jsonFlag).enqueue(new Callback<FlagResponse>() {
            @Override
            public void onResponse(Call<FlagResponse> call, @NonNull final Response<FlagResponse> response) {
                // Shown as soon as any HTTP reply arrives, before its status is checked. An error
                // reply therefore still reports a connection first.
                if (actionSource.equalsIgnoreCase("SplashActivity"))
                    setSplashLoad("Terhubung dengan server");
                // A non-2xx reply never reads the body. It falls to the else branch, which opens
                // the main screen without syncing any table.
                if (response.isSuccessful()) {
                    // A success value of true means no table needs refreshing, so the splash hands
                    // over immediately. False comes with the list of flags to process. A 2xx reply
                    // without a body makes requireNonNull throw NullPointerException here.
                    if (Objects.requireNonNull(response.body()).getSuccess()) {
                        openMainActivity();
                    } else {
                        if (actionSource.equalsIgnoreCase("SplashActivity"))
                            setSplashLoad("Memuat pembaruan data");
                        // The ids are read from Room off the main thread before routing starts.
                        // Loaders early in the list then already see what is stored locally: a
                        // penjualan flag with no customer flag before it still calls the server
                        // when the customer table has rows.
                        @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... voids) {
                                idCustomers = RoomDB.getAppDatabase(activity).customerDAO().getAllIdWithoutEndUser();
                                // Each list is replaced wholesale by the DAO result. The JSON copy
                                // is written only when there is at least one id, so an empty table
                                // keeps the field's earlier text.
                                if (idCustomers.size() > 0)
                                    jsonIdCustomers = new Gson().toJson(idCustomers);

                                idPenjualans = RoomDB.getAppDatabase(activity).penjualanDAO().getAllId();
                                if (idPenjualans.size() > 0)
                                    jsonIdPenjualan = new Gson().toJson(idPenjualans);

                                idPembayarans = RoomDB.getAppDatabase(activity).pembayaranPiutangDAO().getAllId();
                                if (idPembayarans.size() > 0)
                                    jsonIdPembayaran = new Gson().toJson(idPembayarans);

                                idPengembalians = RoomDB.getAppDatabase(activity).pengembalianDAO().getAllId();
                                if (idPengembalians.size() > 0)
                                    jsonIdPengembalian = new Gson().toJson(idPengembalians);

                                idRutes = RoomDB.getAppDatabase(activity).ruteDAO().getAllId();
                                if (idRutes.size() > 0)
                                    jsonIdRute = new Gson().toJson(idRutes);

                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void result) {
                                super.onPostExecute(result);
                                // The flag list comes from the response captured by the enclosing
                                // callback. Routing starts at counter, which is 0 on a fresh
                                // instance, and only after all five id lists above are loaded.
                                dataRouter(Objects.requireNonNull(response.body()).getFlag());
                            }
                        };
                        // execute runs doInBackground on AsyncTask's background executor and
                        // onPostExecute on the main thread. dataRouter therefore starts on the
                        // main thread.
                        task.execute();
                    }
                } else {
                    // This message, and the one in onFailure, is shown regardless of actionSource.
                    // Both depend on activity being a SplashActivity.
                    setSplashLoad("Kesalahan sinkron data");
                    openMainActivity();
                }
            }

            @Override
            public void onFailure(Call<FlagResponse> call, @NonNull Throwable t) {
                // A network error, or a reply Retrofit could not convert, still lets the app
                // continue to the main screen. No flag hashDate changes in that case.
                setSplashLoad("Kesalahan server, gagal sinkronisasi data");
                openMainActivity();
            }
        });
    }

    // Processes the flags one by one; each loader advances counter and calls back here
    public void dataRouter(List<Flag> flag) {
        // Each call handles the flag at index counter. When counter reaches the list size,
        // including an empty list on the first call, the run ends at openMainActivity. With three
        // flags, calls handle indexes 0, 1 and 2, and the fourth call hands over.
        if (counter < flag.size()) {
            System.out.println(flag.get(counter).getFlagName());
            // The switch is on the table source, not on the flag name. Matching is exact and
            // case-sensitive, and a null table source throws NullPointerException.
            switch (flag.get(counter).getTableSource()) {
                // Every case either starts an asynchronous loader that later increments counter
                // and re-enters here, or increments and re-enters at once. A new case that did
                // neither would stall the sync with the splash screen still showing.
                case "takeover_salesman":
                    getTakeoverSalesman(flag);
                    break;
                // The customer case runs two requests, customers and then wholesale customers,
                // before counter moves on. Both requests belong to this one flag.
                case "customer":
                    getCustomer(flag);
                    break;
                case "piutang":
                    getPiutang(flag);
                    break;
                case "pembayaran_piutang":
                    getPembayaran(flag);
                    break;
                case "pembayaran_piutang_detail":
                    getPembayaranDetail(flag);
                    break;
                case "payment":
                    getPayment(flag);
                    break;
                case "produk":
                    getProduk(flag);
                    break;
                case "produk_sr":
                    getProdukSR(flag);
                    break;
                case "condition":
                    getCondition(flag);
                    break;
                case "pita":
                    getPita(flag);
                    break;
                case "ref_harga":
                    getRefHarga(flag);
                    break;
                case "ref_plafond":
                    getRefPlafond(flag);
                    break;
                case "discount_mix":
                    getDiscountMix(flag);
                    break;
                case "discount_mix_product":
                    stringTestFlag+="### "+flag.get(counter).getFlagName();
                    getDiscountMixProduct(flag);
                    break;
                case "stok_salesman":
                    getSalesmanStok(flag);
                    break;
                case "penjualan":
                    getPenjualan(flag);
                    break;
                case "penjualan_detail":
                    getPenjualanDetail(flag);
                    break;
                case "pengembalian":
                    getPengembalian(flag);
                    break;
                case "pengembalian_detail":
                    getPengembalianDetail(flag);
                    break;
                case "kunjungan":
                    getKunjungan(flag);
                    break;
                case "rute":
                    getRute(flag);
                    break;
                case "rute_customer":
                    getRuteCustomer(flag);
                    break;
                case "provinsi":
                    getProvinsi(flag);
                    break;
                case "kabupaten":
                    getKabupaten(flag);
                    break;
                case "kecamatan":
                    getKecamatan(flag);
                    break;
                case "kelurahan":
                    getKelurahan(flag);
                    break;
                // No data is downloaded for this table source; the flag is only stamped with the
                // current time.
                case "customer-salesman":
                    // only mark the flag as updated, then continue on the main thread
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    Handler handler = new Handler(Looper.getMainLooper());
                    executor.execute(() -> {
                        // Reading flag.get(counter) on the worker thread gives the right element
                        // because counter is only incremented later, in the posted runnable.
                        // Nothing else advances it while this task is pending.
                        flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                        RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));
                        // Posting back to the main looper keeps the counter update and the next
                        // dataRouter call on the main thread, as with the AsyncTask-based loaders.
                        handler.post(() -> {
                            counter++;
                            dataRouter(flag);
                        });
                    });
                    executor.shutdown();
                    break;
                // Unknown table sources are skipped without touching their hashDate, so the next
                // cekFlag sends them unchanged. The skip is synchronous, so a run of n consecutive
                // unknown flags nests n dataRouter calls on the stack.
                default:
                    counter++;
                    dataRouter(flag);
                    break;
            }
        } else {
            System.out.println(stringTestFlag);
            // Reached once per run, after the last flag, whether or not its loaders succeeded.
            openMainActivity();
        }
    }


    /**
     * The cast is unconditional. If activity is not a SplashActivity it throws ClassCastException,
     * so most callers first check that actionSource names SplashActivity.
     */
    public void setSplashLoad(String text) {
        ((SplashActivity) activity).setTextLoad(text);
    }

    /**
     * Also casts to SplashActivity. It is called at every end of the sync, including failures,
     * without any actionSource check.
     */
    public void openMainActivity() {
        ((SplashActivity) activity).openMainActivity();
    }

    /**
     * Downloads the salesman's customers and replaces the local customer rows through deleteSent.
     * It then chains into getCustomerGrosir for the same flag instead of advancing. On an HTTP
     * error or a failure, the wholesale step is skipped and counter moves on.
     */
    void getCustomer(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }
        // The two numeric arguments are fixed; the only value that varies is the salesman id read
        // from Preferences.
        mApiService.getCustomer(1000000, 1, Preferences.getSalesmanId(activity)).enqueue(new Callback<CustomerResponse>() {
            @Override
            public void onResponse(Call<CustomerResponse> call, @NonNull final Response<CustomerResponse> response) {
                if (response.isSuccessful()) {
                    @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // deleteSent runs before insertAll inside one background task. Sales,
                            // payments, returns, visits and receivables follow the same pattern,
                            // while reference tables such as produk use deleteAll.
                            RoomDB.getAppDatabase(activity).customerDAO().deleteSent();
                            RoomDB.getAppDatabase(activity).customerDAO().insertAll(Objects.requireNonNull(response.body()).getCustomer());

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            super.onPostExecute(result);
                            // The hashDate is the current epoch milliseconds as decimal text;
                            // wrapping it in Timestamp leaves the number as it is, so a clock
                            // reading of 1234567 ms stores "1234567". It is written only after the
                            // background insert finished, so a failed load keeps the old value.
                            flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                            // The flag object comes from the server's list. update writes it
                            // through flagDAO on the main thread before the next request is made.
                            RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));
                            // Refreshing the ids here lets later loaders in the same run see the
                            // customers just downloaded, instead of the snapshot taken in cekFlag.
                            idCustomers = RoomDB.getAppDatabase(activity).customerDAO().getAllIdWithoutEndUser();

                            if (idCustomers.size() > 0) {
                                jsonIdCustomers = new Gson().toJson(idCustomers);
                            }
                            if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                            }
                            // counter is left unchanged, so getCustomerGrosir labels and stamps
                            // the same customer flag and then advances it.
                            getCustomerGrosir(flag);
                        }
                    };
                    task.execute();
                } else {
                    // This text is shown without checking actionSource. The flag keeps its old
                    // hashDate, and the wholesale step does not run for this flag.
                    setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            }

            @Override
            public void onFailure(Call<CustomerResponse> call, @NonNull Throwable t) {
                // onFailure covers network errors and replies Retrofit could not convert. The run
                // continues with the next flag, so one failed table never stops the others.
                setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                counter++;
                dataRouter(flag);
            }
        });
    }

    /**
     * Second half of the customer step. It fetches wholesale customers for the branch, rebuilds
     * that table, and stamps the customer flag a second time, so on success the flag's hashDate is
     * written twice in quick succession.
     */
    void getCustomerGrosir(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }
        // Keyed by branch id rather than by salesman, unlike the customer request before it.
        mApiService.getCustomerGrosir(Preferences.getBranchId(activity)).enqueue(new Callback<CustomerGrosirResponse>() {
            @Override
            public void onResponse(Call<CustomerGrosirResponse> call, @NonNull final Response<CustomerGrosirResponse> response) {
                if (response.isSuccessful()) {
                    @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // Clearing the table first means the fixed entry inserted next is
                            // recreated on every sync rather than added again beside the old copy.
                            // The server rows are inserted after it.
                            RoomDB.getAppDatabase(activity).customerGrosirDAO().deleteAll();
                            // fixed "Lainnya" wholesale entry with id 0
                            RoomDB.getAppDatabase(C.activity).customerGrosirDAO().insert(new CustomerGrosir(0L,
                                    0, "Grosir", "Lainnya", "", "", -1, "", "",
                                    "", 1, 1, "2020-04-22 09:27:31.828", "2020-04-22 09:27:31.828", 0.0, 0.0,
                                    "0", "", "", 0.0, "", "", "", "", "", "", "", "", "", 1, "", 1, null,
                                    null, null, null, null, null));
                            RoomDB.getAppDatabase(activity).customerGrosirDAO().insertAll(Objects.requireNonNull(response.body()).getCustomerGrosirs());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            super.onPostExecute(result);
                            flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                            RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));
                            if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                // The label gains a " Grosir" suffix because this step shares the
                                // customer flag's table source, and would otherwise repeat the
                                // customer text.
                                setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource() + " Grosir");
                            }
                            // This increment ends the customer step that began in getCustomer.
                            counter++;
                            dataRouter(flag);
                        }
                    };
                    task.execute();
                } else {
                    setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            }

            @Override
            public void onFailure(Call<CustomerGrosirResponse> call, @NonNull Throwable t) {
                setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                counter++;
                dataRouter(flag);
            }
        });
    }

    /**
     * Fetches the salesman's sales only when at least one customer id is known. With none, the
     * flag is skipped synchronously, with no message and no hashDate change.
     */
    void getPenjualan(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }
        // The gate reads idCustomers as it stands now: the snapshot from cekFlag, or the list
        // getCustomer refreshed if it ran earlier in this run.
        if (idCustomers.size() > 0) {
            mApiService.getPenjualan(Preferences.getSalesmanId(activity)).enqueue(new Callback<PenjualanResponse>() {
                @Override
                public void onResponse(Call<PenjualanResponse> call, @NonNull final Response<PenjualanResponse> response) {
                    if (response.isSuccessful()) {
                        @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... voids) {
                                RoomDB.getAppDatabase(activity).penjualanDAO().deleteSent();
                                RoomDB.getAppDatabase(activity).penjualanDAO().insertAll(Objects.requireNonNull(response.body()).getPenjualan());
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void result) {
                                super.onPostExecute(result);
                                flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                                RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));
                                // idPenjualans and its JSON copy are refreshed, so a
                                // penjualan_detail flag later in the list is gated on the data
                                // just downloaded.
                                idPenjualans = RoomDB.getAppDatabase(activity).penjualanDAO().getAllId();

                                if (idPenjualans.size() > 0) {
                                    jsonIdPenjualan = new Gson().toJson(idPenjualans);
                                }
                                if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                    setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                                }
                                counter++;
                                dataRouter(flag);
                            }
                        };
                        task.execute();
                    } else {
                        setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                        counter++;
                        dataRouter(flag);
                    }
                }

                @Override
                public void onFailure(Call<PenjualanResponse> call, @NonNull Throwable t) {
                    setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            });
        } else {
            counter++;
            dataRouter(flag);
        }
    }

    /**
     * Runs only when sales ids exist. The request itself is keyed by salesman id and does not send
     * the id list.
     */
    void getPenjualanDetail(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }
        if (idPenjualans.size() > 0) {
            mApiService.getPenjualanDetail(Preferences.getSalesmanId(activity)).enqueue(new Callback<PenjualanDetailResponse>() {
                @Override
                public void onResponse(Call<PenjualanDetailResponse> call, @NonNull final Response<PenjualanDetailResponse> response) {
                    if (response.isSuccessful()) {
                        @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... voids) {
                                RoomDB.getAppDatabase(activity).penjualanDetailDAO().deleteSent();
                                RoomDB.getAppDatabase(activity).penjualanDetailDAO().insertAll(Objects.requireNonNull(response.body()).getPenjualanDetail());
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void result) {
                                super.onPostExecute(result);
                                flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                                RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));

                                if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                    setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                                }
                                counter++;
                                dataRouter(flag);
                            }
                        };
                        task.execute();
                    } else {
                        setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                        counter++;
                        dataRouter(flag);
                    }
                }

                @Override
                public void onFailure(Call<PenjualanDetailResponse> call, @NonNull Throwable t) {
                    setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            });
        } else {
            // nothing to fetch: take over the hash date of the parent flag
            Flag temp = RoomDB.getAppDatabase(activity).flagDAO().get("flag penjualan");
            // The parent is looked up by its exact stored name. If no such flag exists, the detail
            // flag is left untouched. Either way the sync moves on at once.
            if (temp != null) {
                flag.get(counter).setHashDate(temp.getHashDate());
                RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));
            }
            counter++;
            dataRouter(flag);
        }
    }

    /**
     * Gated on customer ids rather than on any receivable ids. The request sends dateNow along
     * with the salesman id.
     */
    void getPiutang(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }
        if (idCustomers.size() > 0) {
            // dateNow is the day-start text fixed in the constructor, e.g. a date followed by "
            // 00:00:00".
            mApiService.getPiutang(Preferences.getSalesmanId(activity), dateNow).enqueue(new Callback<PiutangResponse>() {
                @Override
                public void onResponse(Call<PiutangResponse> call, @NonNull final Response<PiutangResponse> response) {
                    if (response.isSuccessful()) {
                        @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... voids) {
                                RoomDB.getAppDatabase(activity).piutangDAO().deleteSent();
                                RoomDB.getAppDatabase(activity).piutangDAO().insertAll(Objects.requireNonNull(response.body()).getPiutang());
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void result) {
                                super.onPostExecute(result);
                                flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                                RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));

                                if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                    setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                                }
                                counter++;
                                dataRouter(flag);
                            }
                        };
                        task.execute();
                    } else {
                        setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                        counter++;
                        dataRouter(flag);
                    }
                }

                @Override
                public void onFailure(Call<PiutangResponse> call, @NonNull Throwable t) {
                    setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            });
        } else {
            counter++;
            dataRouter(flag);
        }
    }

    /**
     * Fetches branch products for the current branch and salesman. deleteAll wipes the table
     * first, so every local row is replaced by the server list.
     */
    void getProdukSR(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }

        mApiService.getProdukBranch(Preferences.getBranchId(activity), Preferences.getSalesmanId(activity)).enqueue(new Callback<ProdukSRResponse>() {
            @Override
            public void onResponse(Call<ProdukSRResponse> call, @NonNull final Response<ProdukSRResponse> response) {
                if (response.isSuccessful()) {
                    @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // If the reply has no body, requireNonNull throws on the next line
                            // inside doInBackground, after this deleteAll has already emptied the
                            // table.
                            RoomDB.getAppDatabase(activity).produkBranchDAO().deleteAll();
                            RoomDB.getAppDatabase(activity).produkBranchDAO().insertAll(Objects.requireNonNull(response.body()).getProdukBranch());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            super.onPostExecute(result);
                            flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                            RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));

                            if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                            }
                            counter++;
                            dataRouter(flag);
                        }
                    };
                    task.execute();
                } else {
                    setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            }

            @Override
            public void onFailure(Call<ProdukSRResponse> call, @NonNull Throwable t) {
                setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                counter++;
                dataRouter(flag);
            }
        });
    }

    /**
     * The request takes no parameters, and the whole condition table is replaced.
     */
    void getCondition(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }

        mApiService.getCondition().enqueue(new Callback<ConditionResponse>() {
            @Override
            public void onResponse(Call<ConditionResponse> call, @NonNull final Response<ConditionResponse> response) {
                if (response.isSuccessful()) {
                    @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // Deleting before inserting, both in the background task, means
                            // readers of this table can briefly see it empty during a sync.
                            RoomDB.getAppDatabase(activity).conditionDAO().deleteAll();
                            RoomDB.getAppDatabase(activity).conditionDAO().insertAll(Objects.requireNonNull(response.body()).getCondition());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            super.onPostExecute(result);
                            flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                            RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));

                            if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                            }
                            counter++;
                            dataRouter(flag);
                        }
                    };
                    task.execute();
                } else {
                    setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            }

            @Override
            public void onFailure(Call<ConditionResponse> call, @NonNull Throwable t) {
                setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                counter++;
                dataRouter(flag);
            }
        });
    }

    /**
     * Same replace-all pattern as getCondition: a parameterless request, then deleteAll and
     * insertAll.
     */
    void getPita(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }

        // Neither branch nor salesman is sent, so every device receives the same pita list.
        mApiService.getPita().enqueue(new Callback<PitaResponse>() {
            @Override
            public void onResponse(Call<PitaResponse> call, @NonNull final Response<PitaResponse> response) {
                if (response.isSuccessful()) {
                    @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            RoomDB.getAppDatabase(activity).pitaDAO().deleteAll();
                            RoomDB.getAppDatabase(activity).pitaDAO().insertAll(Objects.requireNonNull(response.body()).getPita());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            super.onPostExecute(result);
                            flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                            RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));

                            if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                            }
                            counter++;
                            dataRouter(flag);
                        }
                    };
                    task.execute();
                } else {
                    setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            }

            @Override
            public void onFailure(Call<PitaResponse> call, @NonNull Throwable t) {
                setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                counter++;
                dataRouter(flag);
            }
        });
    }

    /**
     * Replaces the full product table. Unlike the produk_sr step, the request is not scoped by
     * branch or salesman.
     */
    void getProduk(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }

        // No parameters are sent. The list is inserted as returned after deleteAll empties the
        // table.
        mApiService.getProduk().enqueue(new Callback<ProdukResponse>() {
            @Override
            public void onResponse(Call<ProdukResponse> call, @NonNull final Response<ProdukResponse> response) {
                if (response.isSuccessful()) {
                    @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            RoomDB.getAppDatabase(activity).produkDAO().deleteAll();
                            RoomDB.getAppDatabase(activity).produkDAO().insertAll(Objects.requireNonNull(response.body()).getProduk());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            super.onPostExecute(result);
                            flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                            RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));

                            if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                            }
                            counter++;
                            dataRouter(flag);
                        }
                    };
                    task.execute();
                } else {
                    setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            }

            @Override
            public void onFailure(Call<ProdukResponse> call, @NonNull Throwable t) {
                setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                counter++;
                dataRouter(flag);
            }
        });
    }

    /**
     * Price references are scoped by branch id, salesman type and salesman id, all read from
     * Preferences at call time.
     */
    void getRefHarga(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }

        mApiService.getRefHarga(Preferences.getBranchId(activity), Preferences.getSalesmanTipe(activity), Preferences.getSalesmanId(activity)).enqueue(new Callback<RefHargaResponse>() {
            @Override
            public void onResponse(Call<RefHargaResponse> call, @NonNull final Response<RefHargaResponse> response) {
                if (response.isSuccessful()) {
                    @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            RoomDB.getAppDatabase(activity).refHargaDAO().deleteAll();
                            // requireNonNull throws inside doInBackground if the reply has no
                            // body. By then deleteAll has already cleared the price table.
                            List<RefHarga> temp = Objects.requireNonNull(response.body()).getRefHarga();
                            RoomDB.getAppDatabase(activity).refHargaDAO().insertAll(temp);
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            super.onPostExecute(result);
                            flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                            RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));

                            if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                            }
                            counter++;
                            dataRouter(flag);
                        }
                    };
                    task.execute();
                } else {
                    setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            }

            @Override
            public void onFailure(Call<RefHargaResponse> call, @NonNull Throwable t) {
                setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                counter++;
                dataRouter(flag);
            }
        });
    }

    /**
     * Plafond references depend only on the branch id.
     */
    void getRefPlafond(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }

        // A failed or non-2xx reply leaves the stored plafond rows as they were, because deleteAll
        // only runs after a successful reply.
        mApiService.getRefPlafond(Preferences.getBranchId(activity)).enqueue(new Callback<RefPlafondResponse>() {
            @Override
            public void onResponse(Call<RefPlafondResponse> call, @NonNull final Response<RefPlafondResponse> response) {
                if (response.isSuccessful()) {
                    @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            RoomDB.getAppDatabase(activity).refPlafondDAO().deleteAll();
                            List<RefPlafond> temp = Objects.requireNonNull(response.body()).getRefPlafonds();
                            RoomDB.getAppDatabase(activity).refPlafondDAO().insertAll(temp);
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            super.onPostExecute(result);
                            flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                            RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));

                            if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                            }
                            counter++;
                            dataRouter(flag);
                        }
                    };
                    task.execute();
                } else {
                    setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            }

            @Override
            public void onFailure(Call<RefPlafondResponse> call, @NonNull Throwable t) {
                setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                counter++;
                dataRouter(flag);
            }
        });
    }

    /**
     * Replaces the discount mix rows for the branch, then reloads idDiscountMixs and its JSON copy
     * from the refreshed table.
     */
    void getDiscountMix(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }

        mApiService.getDiscountMix(Preferences.getBranchId(activity)).enqueue(new Callback<DiscountMixResponse>() {
            @Override
            public void onResponse(Call<DiscountMixResponse> call, @NonNull final Response<DiscountMixResponse> response) {
                if (response.isSuccessful()) {
                    @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            RoomDB.getAppDatabase(activity).discountMixDAO().deleteAll();
                            RoomDB.getAppDatabase(activity).discountMixDAO().insertAll(Objects.requireNonNull(response.body()).getDiscountMix());

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            super.onPostExecute(result);
                            flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                            RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));
                            // Read back from Room on the main thread after the insert, so the list
                            // holds what was actually stored.
                            idDiscountMixs = RoomDB.getAppDatabase(activity).discountMixDAO().getAllId();

                            if (idDiscountMixs.size() > 0) {
                                jsonIdDiscountMix = new Gson().toJson(idDiscountMixs);
                            }

                            if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                            }
                            counter++;
                            dataRouter(flag);
                        }
                    };
                    task.execute();
                } else {
                    setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            }

            @Override
            public void onFailure(Call<DiscountMixResponse> call, @NonNull Throwable t) {
                setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                counter++;
                dataRouter(flag);
            }
        });
    }

    /**
     * Loads the mix product rows for the branch. It does not check idDiscountMixs, so it calls the
     * server even when no mix was stored.
     */
    void getDiscountMixProduct(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }

        // Keyed by branch id, like getDiscountMix.
        mApiService.getDiscountMixProduct(Preferences.getBranchId(activity)).enqueue(new Callback<DiscountMixProductResponse>() {
            @Override
            public void onResponse(Call<DiscountMixProductResponse> call, @NonNull final Response<DiscountMixProductResponse> response) {
                if (response.isSuccessful()) {
                    @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            RoomDB.getAppDatabase(activity).discountMixProductDAO().deleteAll();
                            RoomDB.getAppDatabase(activity).discountMixProductDAO().insertAll(Objects.requireNonNull(response.body()).getDiscountMixProduct());

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            super.onPostExecute(result);
                            flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                            RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));


                            if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                            }
                            counter++;
                            dataRouter(flag);
                        }
                    };
                    task.execute();
                } else {
                    setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            }

            @Override
            public void onFailure(Call<DiscountMixProductResponse> call, @NonNull Throwable t) {
                setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                counter++;
                dataRouter(flag);
            }
        });
    }

    void getInventorySR(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }

        mApiService.getInventorySr(Preferences.getBranchId(activity)).enqueue(new Callback<InventorySrResponse>() {
            @Override
            public void onResponse(Call<InventorySrResponse> call, @NonNull final Response<InventorySrResponse> response) {
                if (response.isSuccessful()) {
                    @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            RoomDB.getAppDatabase(activity).inventorySrDAO().deleteAll();
                            RoomDB.getAppDatabase(activity).inventorySrDAO().insertAll(Objects.requireNonNull(response.body()).getInventorySr());

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            super.onPostExecute(result);
                            flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                            RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));


                            if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                            }
                            counter++;
                            dataRouter(flag);
                        }
                    };
                    task.execute();
                } else {
                    setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            }

            @Override
            public void onFailure(Call<InventorySrResponse> call, @NonNull Throwable t) {
                setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                counter++;
                dataRouter(flag);
            }
        });
    }

    /**
     * Replaces the salesman's stock rows with deleteAll followed by insertAll.
     */
    void getSalesmanStok(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }

        // The second argument is always 0 here.
        mApiService.getSalesmanStok(Preferences.getSalesmanId(activity), 0).enqueue(new Callback<StokSalesmanResponse>() {
            @Override
            public void onResponse(Call<StokSalesmanResponse> call, @NonNull final Response<StokSalesmanResponse> response) {
                if (response.isSuccessful()) {
                    @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            RoomDB.getAppDatabase(activity).stokSalesmanDAO().deleteAll();
                            RoomDB.getAppDatabase(activity).stokSalesmanDAO().insertAll(Objects.requireNonNull(response.body()).getStokSalesman());

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            super.onPostExecute(result);
                            flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                            RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));


                            if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                            }
                            counter++;
                            dataRouter(flag);
                        }
                    };
                    task.execute();
                } else {
                    setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            }

            @Override
            public void onFailure(Call<StokSalesmanResponse> call, @NonNull Throwable t) {
                setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                counter++;
                dataRouter(flag);
            }
        });
    }

    void getInventorySalesman(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }

        mApiService.getInventorySalesman(Preferences.getSalesmanId(activity)).enqueue(new Callback<InventorySalesmanResponse>() {
            @Override
            public void onResponse(Call<InventorySalesmanResponse> call, @NonNull final Response<InventorySalesmanResponse> response) {
                if (response.isSuccessful()) {
                    @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            RoomDB.getAppDatabase(activity).inventorySalesmanDAO().deleteAll();
                            RoomDB.getAppDatabase(activity).inventorySalesmanDAO().insertAll(Objects.requireNonNull(response.body()).getInventorySalesman());

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            super.onPostExecute(result);
                            flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                            RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));


                            if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                            }
                            counter++;
                            dataRouter(flag);
                        }
                    };
                    task.execute();
                } else {
                    setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            }

            @Override
            public void onFailure(Call<InventorySalesmanResponse> call, @NonNull Throwable t) {
                setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                counter++;
                dataRouter(flag);
            }
        });
    }

    /**
     * Payments of receivables are gated on customer ids and sent dateNow. Afterwards the payment
     * ids and their JSON are refreshed for the pembayaran_piutang_detail step.
     */
    void getPembayaran(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }
        if (idCustomers.size() > 0) {
            // Same gate as getPiutang: with no customer ids at all, this request is never made.
            mApiService.getPembayaran(Preferences.getSalesmanId(activity), dateNow).enqueue(new Callback<PembayaranPiutangResponse>() {
                @Override
                public void onResponse(Call<PembayaranPiutangResponse> call, @NonNull final Response<PembayaranPiutangResponse> response) {
                    if (response.isSuccessful()) {
                        @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... voids) {
                                RoomDB.getAppDatabase(activity).pembayaranPiutangDAO().deleteSent();
                                RoomDB.getAppDatabase(activity).pembayaranPiutangDAO().insertAll(Objects.requireNonNull(response.body()).getPembayaranPiutang());
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void result) {
                                super.onPostExecute(result);
                                flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                                RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));
                                // The refreshed ids replace the snapshot from cekFlag, so
                                // getPembayaranDetail sends the ids just stored.
                                idPembayarans = RoomDB.getAppDatabase(activity).pembayaranPiutangDAO().getAllId();
                                if (idPembayarans.size() > 0) {
                                    jsonIdPembayaran = new Gson().toJson(idPembayarans);
                                }
                                if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                    setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                                }
                                counter++;
                                dataRouter(flag);
                            }
                        };
                        task.execute();
                    } else {
                        setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                        counter++;
                        dataRouter(flag);
                    }
                }

                @Override
                public void onFailure(Call<PembayaranPiutangResponse> call, @NonNull Throwable t) {
                    setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            });
        } else {
            counter++;
            dataRouter(flag);
        }
    }

    /**
     * The only loader here that posts local ids. It sends jsonIdPembayaran, the JSON array built
     * from idPembayarans, so ids 5 and 9 go as "[5,9]".
     */
    void getPembayaranDetail(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }
        System.out.println("$%$%$% " + idPembayarans.toString());
        if (idPembayarans.size() > 0) {
            // If idPembayarans is non-empty, jsonIdPembayaran has already been written from it,
            // either in cekFlag or after getPembayaran.
            mApiService.getPembayaranDetail(jsonIdPembayaran).enqueue(new Callback<PembayaranPiutangDetailResponse>() {
                @Override
                public void onResponse(Call<PembayaranPiutangDetailResponse> call, @NonNull final Response<PembayaranPiutangDetailResponse> response) {
                    if (response.isSuccessful()) {
                        @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... voids) {
                                RoomDB.getAppDatabase(activity).pembayaranPiutangDetailDAO().deleteSent();
                                RoomDB.getAppDatabase(activity).pembayaranPiutangDetailDAO().insertAll(Objects.requireNonNull(response.body()).getPembayaranPiutangDetail());
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void result) {
                                super.onPostExecute(result);
                                flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                                RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));

                                if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                    setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                                }
                                counter++;
                                dataRouter(flag);
                            }
                        };
                        task.execute();
                    } else {
                        setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                        counter++;
                        dataRouter(flag);
                    }
                }

                @Override
                public void onFailure(Call<PembayaranPiutangDetailResponse> call, @NonNull Throwable t) {
                    setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            });
        } else {
            // The parent flag is found by its exact name as SplashActivity.installFlag stores it.
            Flag temp = RoomDB.getAppDatabase(activity).flagDAO().get("flag pembayaran piutang");
            // If the parent payment flag is not stored locally, nothing is written, and the detail
            // flag keeps its previous hashDate.
            if (temp != null) {
                flag.get(counter).setHashDate(temp.getHashDate());
                RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));
            }
            counter++;
            dataRouter(flag);
        }
    }

    /**
     * Gated on customer ids. The request takes only the salesman id, not dateNow.
     */
    void getPayment(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }
        if (idCustomers.size() > 0) {
            // deleteSent precedes insertAll, as with the other salesman-scoped transactional
            // tables.
            mApiService.getPayment(Preferences.getSalesmanId(activity)).enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onResponse(Call<PaymentResponse> call, @NonNull final Response<PaymentResponse> response) {
                    if (response.isSuccessful()) {
                        @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... voids) {
                                RoomDB.getAppDatabase(activity).paymentDAO().deleteSent();
                                RoomDB.getAppDatabase(activity).paymentDAO().insertAll(Objects.requireNonNull(response.body()).getPayment());
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void result) {
                                super.onPostExecute(result);
                                flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                                RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));
                                if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                    setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                                }
                                counter++;
                                dataRouter(flag);
                            }
                        };
                        task.execute();
                    } else {
                        setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                        counter++;
                        dataRouter(flag);
                    }
                }

                @Override
                public void onFailure(Call<PaymentResponse> call, @NonNull Throwable t) {
                    setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            });
        } else {
            counter++;
            dataRouter(flag);
        }
    }

    /**
     * Not gated on any id list, so it always calls the server, scoped to dateNow. It then
     * refreshes the return ids that gate pengembalian_detail.
     */
    void getPengembalian(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }
        // The salesman id and dateNow are the only inputs.
        mApiService.getPengembalianToday(Preferences.getSalesmanId(activity), dateNow).enqueue(new Callback<PengembalianResponse>() {
            @Override
            public void onResponse(Call<PengembalianResponse> call, @NonNull final Response<PengembalianResponse> response) {
                if (response.isSuccessful()) {
                    @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            RoomDB.getAppDatabase(activity).pengembalianDAO().deleteSent();
                            RoomDB.getAppDatabase(activity).pengembalianDAO().insertAll(Objects.requireNonNull(response.body()).getPengembalian());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            super.onPostExecute(result);
                            flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                            RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));
                            // Reloading the ids from Room, rather than from the reply, also counts
                            // local rows that deleteSent kept.
                            idPengembalians = RoomDB.getAppDatabase(activity).pengembalianDAO().getAllId();
                            if (idPengembalians.size() > 0) {
                                jsonIdPengembalian = new Gson().toJson(idPengembalians);
                            }
                            if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                            }
                            counter++;
                            dataRouter(flag);
                        }
                    };
                    task.execute();
                } else {
                    setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            }

            @Override
            public void onFailure(Call<PengembalianResponse> call, @NonNull Throwable t) {
                setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                counter++;
                dataRouter(flag);
            }
        });
    }

    /**
     * Runs only when return ids exist, whether stored before the sync or just downloaded.
     * Otherwise it copies the hashDate of the stored "flag pengembalian", as the sales and payment
     * detail steps do with their parent flags.
     */
    void getPengembalianDetail(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }
        if (idPengembalians.size() > 0) {
            // Although gated on local ids, the request sends the salesman id and dateNow, not the
            // ids.
            mApiService.getPengembalianDetailToday(Preferences.getSalesmanId(activity), dateNow).enqueue(new Callback<PengembalianDetailResponse>() {
                @Override
                public void onResponse(Call<PengembalianDetailResponse> call, @NonNull final Response<PengembalianDetailResponse> response) {
                    if (response.isSuccessful()) {
                        @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... voids) {
                                RoomDB.getAppDatabase(activity).pengembalianDetailDAO().deleteSent();
                                RoomDB.getAppDatabase(activity).pengembalianDetailDAO().insertAll(Objects.requireNonNull(response.body()).getPengembalianDetail());
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void result) {
                                super.onPostExecute(result);
                                flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                                RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));
                                if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                    setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                                }
                                counter++;
                                dataRouter(flag);
                            }
                        };
                        task.execute();
                    } else {
                        setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                        counter++;
                        dataRouter(flag);
                    }
                }

                @Override
                public void onFailure(Call<PengembalianDetailResponse> call, @NonNull Throwable t) {
                    setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            });
        } else {
            // The name must match the stored parent flag exactly. When no flag has that name, the
            // detail flag is not written.
            Flag temp = RoomDB.getAppDatabase(activity).flagDAO().get("flag pengembalian");
            if (temp != null) {
                flag.get(counter).setHashDate(temp.getHashDate());
                RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));
            }
            counter++;
            dataRouter(flag);
        }
    }

    /**
     * Fetches visits for the salesman with dateNow, clears the local rows with deleteSent, and
     * inserts the reply.
     */
    void getKunjungan(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }
        // Not gated on customers or routes, so this request is always made when its flag comes up.
        mApiService.getKunjunganToday(Preferences.getSalesmanId(activity), dateNow).enqueue(new Callback<KunjunganResponse>() {
            @Override
            public void onResponse(Call<KunjunganResponse> call, @NonNull final Response<KunjunganResponse> response) {
                if (response.isSuccessful()) {
                    @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            RoomDB.getAppDatabase(activity).kunjunganDAO().deleteSent();
                            RoomDB.getAppDatabase(activity).kunjunganDAO().insertAll(Objects.requireNonNull(response.body()).getKunjungan());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            super.onPostExecute(result);
                            flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                            RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));
                            if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                            }
                            counter++;
                            dataRouter(flag);
                        }
                    };
                    task.execute();
                } else {
                    setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            }

            @Override
            public void onFailure(Call<KunjunganResponse> call, @NonNull Throwable t) {
                setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                counter++;
                dataRouter(flag);
            }
        });
    }

    /**
     * Rebuilds the routes with deleteAll and refreshes idRutes, which getRuteCustomer checks.
     */
    void getRute(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }

        mApiService.getRute(Preferences.getSalesmanId(activity)).enqueue(new Callback<RuteResponse>() {
            @Override
            public void onResponse(Call<RuteResponse> call, @NonNull final Response<RuteResponse> response) {
                if (response.isSuccessful()) {
                    @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // deleteAll, unlike the deleteSent of the transactional tables,
                            // removes every local route before the server list is inserted.
                            RoomDB.getAppDatabase(activity).ruteDAO().deleteAll();
                            RoomDB.getAppDatabase(activity).ruteDAO().insertAll(Objects.requireNonNull(response.body()).getRute());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            super.onPostExecute(result);
                            flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                            RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));
                            // This refresh lets a rute_customer flag later in the same run see the
                            // routes just stored.
                            idRutes = RoomDB.getAppDatabase(activity).ruteDAO().getAllId();
                            if (idRutes.size() > 0) {
                                jsonIdRute = new Gson().toJson(idRutes);
                            }
                            if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                            }
                            counter++;
                            dataRouter(flag);
                        }
                    };
                    task.execute();
                } else {
                    setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            }

            @Override
            public void onFailure(Call<RuteResponse> call, @NonNull Throwable t) {
                setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                counter++;
                dataRouter(flag);
            }
        });
    }

    /**
     * Skipped when no route ids are known, whether from the local table at the start or from
     * getRute in this run.
     */
    void getRuteCustomer(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }
        // Only the route list size is checked. The request sends the salesman id, not the route
        // ids.
        if (idRutes.size() > 0) {
            mApiService.getRuteCustomer(Preferences.getSalesmanId(activity)).enqueue(new Callback<RuteCustomerResponse>() {
                @Override
                public void onResponse(Call<RuteCustomerResponse> call, @NonNull final Response<RuteCustomerResponse> response) {
                    if (response.isSuccessful()) {
                        @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... voids) {
                                RoomDB.getAppDatabase(activity).ruteCustomerDAO().deleteAll();
                                RoomDB.getAppDatabase(activity).ruteCustomerDAO().insertAll(Objects.requireNonNull(response.body()).getRuteCustomer());
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void result) {
                                super.onPostExecute(result);
                                flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                                RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));
                                if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                    setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                                }
                                counter++;
                                dataRouter(flag);
                            }
                        };
                        task.execute();

                    } else {
                        setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                        counter++;
                        dataRouter(flag);
                    }
                }

                @Override
                public void onFailure(Call<RuteCustomerResponse> call, @NonNull Throwable t) {
                    setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            });
        } else {
            counter++;
            dataRouter(flag);
        }
    }

    /**
     * Region tables are fetched whole, with the same two fixed numeric arguments as the customer
     * request, and replaced with deleteAll. They need nothing from earlier steps, so their place
     * in the flag list does not matter.
     */
    void getKelurahan(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }

        // No salesman or branch is sent, so the whole kelurahan list is downloaded on every
        // refresh of this flag.
        mApiService.getKelurahan(1000000, 1).enqueue(new Callback<KelurahanResponse>() {
            @Override
            public void onResponse(Call<KelurahanResponse> call, @NonNull final Response<KelurahanResponse> response) {
                if (response.isSuccessful()) {
                    @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            RoomDB.getAppDatabase(activity).kelurahanDAO().deleteAll();
                            RoomDB.getAppDatabase(activity).kelurahanDAO().insertAll(Objects.requireNonNull(response.body()).getKelurahan());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            super.onPostExecute(result);
                            flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                            RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));
                            if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                            }
                            counter++;
                            dataRouter(flag);
                        }
                    };
                    task.execute();
                } else {
                    setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            }

            @Override
            public void onFailure(Call<KelurahanResponse> call, @NonNull Throwable t) {
                setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                counter++;
                dataRouter(flag);
            }
        });
    }

    /**
     * Same pattern as getKelurahan for the kecamatan table, with the same fixed arguments.
     */
    void getKecamatan(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }
        mApiService.getKecamatan(1000000, 1).enqueue(new Callback<KecamatanResponse>() {
            @Override
            public void onResponse(Call<KecamatanResponse> call, @NonNull final Response<KecamatanResponse> response) {
                if (response.isSuccessful()) {
                    @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            RoomDB.getAppDatabase(activity).kecamatanDAO().deleteAll();
                            RoomDB.getAppDatabase(activity).kecamatanDAO().insertAll(Objects.requireNonNull(response.body()).getKecamatan());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            super.onPostExecute(result);
                            flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                            RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));
                            if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                            }
                            counter++;
                            dataRouter(flag);
                        }
                    };
                    task.execute();
                } else {
                    setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            }

            @Override
            public void onFailure(Call<KecamatanResponse> call, @NonNull Throwable t) {
                setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                counter++;
                dataRouter(flag);
            }
        });
    }

    /**
     * Same pattern for the kabupaten table: a fixed-argument request, then deleteAll and
     * insertAll, then stamp and advance.
     */
    void getKabupaten(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }
        mApiService.getKabupaten(1000000, 1).enqueue(new Callback<KabupatenResponse>() {
            @Override
            public void onResponse(Call<KabupatenResponse> call, @NonNull final Response<KabupatenResponse> response) {
                if (response.isSuccessful()) {
                    @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            RoomDB.getAppDatabase(activity).kabupatenDAO().deleteAll();
                            RoomDB.getAppDatabase(activity).kabupatenDAO().insertAll(Objects.requireNonNull(response.body()).getKabupaten());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            super.onPostExecute(result);
                            flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                            RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));
                            if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                            }
                            counter++;
                            dataRouter(flag);
                        }
                    };
                    task.execute();
                } else {
                    setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            }

            @Override
            public void onFailure(Call<KabupatenResponse> call, @NonNull Throwable t) {
                setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                counter++;
                dataRouter(flag);
            }
        });
    }

    /**
     * Same pattern for the provinsi table. A failed reply leaves the existing rows untouched.
     */
    void getProvinsi(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }
        mApiService.getProvinsi(1000000, 1).enqueue(new Callback<ProvinsiResponse>() {
            @Override
            public void onResponse(Call<ProvinsiResponse> call, @NonNull final Response<ProvinsiResponse> response) {
                if (response.isSuccessful()) {
                    @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            RoomDB.getAppDatabase(activity).provinsiDAO().deleteAll();
                            RoomDB.getAppDatabase(activity).provinsiDAO().insertAll(Objects.requireNonNull(response.body()).getProvinsi());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            super.onPostExecute(result);
                            flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                            RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));
                            if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                            }
                            counter++;
                            dataRouter(flag);
                        }
                    };
                    task.execute();
                } else {
                    setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            }

            @Override
            public void onFailure(Call<ProvinsiResponse> call, @NonNull Throwable t) {
                setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                counter++;
                dataRouter(flag);
            }
        });
    }

    /**
     * Refreshes the take-over rows for the salesman, replacing the whole table with deleteAll.
     */
    void getTakeoverSalesman(List<Flag> flag) {
        if (actionSource.equalsIgnoreCase("SplashActivity")) {
            setSplashLoad("Menghubungkan ke server data " + flag.get(counter).getTableSource());
        }

        // Sends the current time as epoch milliseconds, taken when the request is made, rather
        // than the day-start text in dateNow.
        mApiService.getTakeOverToday(Preferences.getSalesmanId(activity), new Date().getTime()).enqueue(new Callback<TakeOverSalesmanResponse>() {
            @Override
            public void onResponse(Call<TakeOverSalesmanResponse> call, @NonNull final Response<TakeOverSalesmanResponse> response) {
                if (response.isSuccessful()) {
                    @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            RoomDB.getAppDatabase(activity).takeOverSalesmanDAO().deleteAll();
                            RoomDB.getAppDatabase(activity).takeOverSalesmanDAO().insertAll(Objects.requireNonNull(response.body()).getTakeOverSalesman());

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            super.onPostExecute(result);
                            // Stamped only after the take-over rows were replaced. A failed
                            // request leaves both the rows and this flag's hashDate as they were.
                            flag.get(counter).setHashDate(String.valueOf(new Timestamp (System.currentTimeMillis()).getTime()));
                            RoomDB.getAppDatabase(activity).flagDAO().update(flag.get(counter));


                            if (actionSource.equalsIgnoreCase("SplashActivity")) {
                                setSplashLoad("Proses memuat data " + flag.get(counter).getTableSource());
                            }
                            counter++;
                            dataRouter(flag);
                        }
                    };
                    task.execute();
                } else {
                    setSplashLoad("Gagal memuat data " + flag.get(counter).getTableSource());
                    counter++;
                    dataRouter(flag);
                }
            }

            @Override
            public void onFailure(Call<TakeOverSalesmanResponse> call, @NonNull Throwable t) {
                setSplashLoad("Kesalahan server, Gagal memuat data " + flag.get(counter).getTableSource());
                counter++;
                dataRouter(flag);
            }
        });
    }

}
