/*
 * Downloads the current day's records for the logged-in salesman from the API and copies them into
 * the local Room database, one data set at a time. A caller stores an ordered list of keys with
 * setRouter and then calls request(), which advances a shared counter and dispatches to the loader
 * for that key. Each loader enqueues a Retrofit call. On success, an AsyncTask replaces the local
 * rows for dateNow with the server list off the main thread. Every success, error and failure
 * callback then calls request() again, so the next download starts only after the previous one has
 * ended. When the counter passes the end of the list, a completion toast is shown, and
 * MainActivity is notified if actionSource names it.
 */
package com.obberel.salesupport.service.network;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import com.obberel.salesupport.MainActivity;
import com.obberel.salesupport.Preferences;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.CustomerResponse;
import com.obberel.salesupport.service.storage.model.KunjunganResponse;
import com.obberel.salesupport.service.storage.model.PaymentResponse;
import com.obberel.salesupport.service.storage.model.PembayaranPiutangDetailResponse;
import com.obberel.salesupport.service.storage.model.PembayaranPiutangResponse;
import com.obberel.salesupport.service.storage.model.PengembalianDetailResponse;
import com.obberel.salesupport.service.storage.model.PengembalianResponse;
import com.obberel.salesupport.service.storage.model.PenjualanDetailResponse;
import com.obberel.salesupport.service.storage.model.PenjualanResponse;
import com.obberel.salesupport.service.storage.model.PiutangResponse;
import com.obberel.salesupport.service.storage.model.RuteCustomerResponse;
import com.obberel.salesupport.service.storage.model.RuteResponse;
import com.obberel.salesupport.service.storage.model.StokSalesmanResponse;
import com.obberel.salesupport.service.storage.model.UserResponse;
import com.krishna.securetimer.SecureTimer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance drives one pass over its router list. counter is only ever incremented, never
 * reset, so a second pass needs a new instance.
 */
public class DataSourceToday {

    /**
     * Service that every loader enqueues its call on. The constructor fills it from
     * UtilsApi.getAPIService().
     */
    BaseApiService mApiService;
    /**
     * Used as the Context for Preferences, RoomDB and every toast. It is also cast to MainActivity
     * when a pass ends and actionSource matches.
     */
    Activity activity;
    /**
     * Compared with equalsIgnoreCase in request() to decide whether the end of a pass may cast
     * activity to MainActivity and call dataSourceFinish.
     */
    String actionSource;

    String jsonIdCustomers = "", jsonIdPenjualan = "", jsonIdPengembalian = "";
    List<Long> idCustomers = new ArrayList<>(), idPenjualans = new ArrayList<>(), idPengembalians = new ArrayList<>();

    /**
     * Ordered keys that request() walks, for example "customer", "penjualan", "rute". setRouter
     * stores the caller's list reference itself, so changing that list during a pass changes which
     * keys later steps read.
     */
    List<String> stringRouter = new ArrayList<>();
    /**
     * Midnight of the day this instance was built, formatted as "yyyy-MM-dd HH:mm:ss". Every Room
     * loader passes it to its local delete, and most also send it as the request date. getUser
     * does not use it, getSalesmanStok sends 0 instead, and getRute sends its own date.
     */
    String dateNow = "";

    /**
     * Index of the router entry being served. Starting at -1 lets the first request() raise it to
     * 0. Loaders read stringRouter.get(counter) in their toasts before calling request(), so the
     * name shown is the entry that just ran.
     */
    int counter = -1;

    /**
     * dateNow is computed once here, so an instance kept alive past midnight keeps querying and
     * clearing the earlier day.
     */
    public DataSourceToday(BaseApiService apiService, Activity activity, String actionSource) {
        mApiService = apiService;
        mApiService = UtilsApi.getAPIService();
        this.activity = activity;
        this.actionSource = actionSource;


        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY is set last, and Calendar takes the hour from the most recently set hour
        // field, so the time becomes 00:00:00. For example, building the object at 15:42:10 gives
        // that day's date followed by 00:00:00. Milliseconds are left as they were, which has no
        // effect because the pattern does not print them.
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        dateNow = sdf.format(calendar.getTime());
    }

    /**
     * Passes "SendAll" and this class's name as tags to a new RequestSend and calls its sendAll.
     * Nothing here advances counter or calls request(), so the download chain is not started by
     * this method.
     */
    public void sendFirst(){
        new RequestSend(mApiService, activity, "SendAll", "DataSourceToday").sendAll();
    }

    /**
     * Returns this so a caller can chain setRouter(keys).request(). It has to run before
     * request(): with the initial empty list, the first request() goes straight to the finish
     * branch.
     */
    public DataSourceToday setRouter(List<String> router) {
        stringRouter = router;
        return this;
    }

    /**
     * Each loader's callbacks call this exactly once, so only one network call is outstanding at a
     * time. An extra call from outside during a pass would advance counter again and start a
     * second loader alongside the first. Example with keys [customer, rute]: the first call loads
     * index 0, its callback's call loads index 1, and the next call sees counter 2 equal to size 2
     * and finishes.
     */
    public void request() {
        counter++;
        if (counter < stringRouter.size()) {
            // Keys are matched case-sensitively. A key with no matching case starts no call, so
            // nothing calls request() again and the pass stops there without reaching the finish
            // branch.
            switch (stringRouter.get(counter)) {
                case "customer":
                    getCustomer();
                    break;
                case "user":
                    getUser();
                    break;
                case "stok_salesman":
                    getSalesmanStok();
                    break;
                case "penjualan":
                    getPenjualan();
                    break;
                case "penjualan_detail":
                    getPenjualanDetail();
                    break;
                case "piutang":
                    getPiutang();
                    break;
                case "pembayaran_piutang":
                    getPembayaran();
                    break;
                case "pembayaran_piutang_detail":
                    getPembayaranDetail();
                    break;
                case "payment":
                    getPayment();
                    break;
                case "pengembalian":
                    getPengembalian();
                    break;
                case "pengembalian_detail":
                    getPengembalianDetail();
                    break;
                case "kunjungan":
                    getKunjungan();
                    break;
                case "rute":
                    getRute();
                    break;
                case "rute_customer":
                    getRuteCustomer();
                    break;
            }
        } else {
            // The cast happens only when actionSource matches "MainActivity", ignoring case. Any
            // other source gets only the toast, and no callback signals the end of the pass to it.
            if (actionSource.equalsIgnoreCase("MainActivity"))
                ((MainActivity) activity).dataSourceFinish();
            // Shown at the end of every completed pass, including one over an empty list.
            Toast.makeText(activity, "Selesai memuat data", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike the table loaders, this one sends no date and writes the salesman's profile, area and
     * access flags into Preferences instead of Room.
     */
    void getUser() {
        mApiService.getUserDetail(Preferences.getSalesmanId(activity)).enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    // Retrofit on Android runs onResponse on the main thread. The Preferences
                    // writes are therefore moved into an AsyncTask, and request() is called from
                    // onPostExecute only after all of them have finished.
                    new AsyncTask<Void, Void, Void>() {

                        @Override
                        protected Void doInBackground(Void... voids) {

                            // Every value comes from response.body().getUser(), so the body of a
                            // successful response is expected to carry a user object.
                            Preferences.setSalesmanName(activity, response.body().getUser().getSalesmanName());
                            Preferences.setSalesmanName(activity, response.body().getUser().getSalesmanName());
                            Preferences.setSalesmanTipe(activity, response.body().getUser().getSalesmanTipe());
                            Preferences.setSalesmanJoinDate(activity, response.body().getUser().getDtmCrt());
                            Preferences.setSrId(activity, response.body().getUser().getSrId());
                            Preferences.setSrName(activity, response.body().getUser().getSrName());
                            Preferences.setRayonId(activity, response.body().getUser().getRayonId());
                            Preferences.setRayonName(activity, response.body().getUser().getRayonName());
                            Preferences.setBranchId(activity, response.body().getUser().getBranchId());
                            Preferences.setBranchName(activity, response.body().getUser().getBranchName());
                            Preferences.setAreaJson(activity, response.body().getUser().getArea());
                            Preferences.setAksesRetur(activity,response.body().getUser().getAksesRetur());
                            Preferences.setIsReturAll(activity,response.body().getUser().getIsReturAll());
                            Preferences.setAksesKredit(activity, response.body().getUser().getAksesKredit());
                            Preferences.setAksesKreditNoo(activity, response.body().getUser().getAksesKreditNoo());
                            Preferences.setAksesDoubleTransaksi(activity, response.body().getUser().getAksesDoubleTransaksi());

                            Preferences.setIsKreditRetail(activity, response.body().getUser().getIsKreditRetail() );
                            Preferences.setIsKreditSubGrosir(activity, response.body().getUser().getIsKreditSubGrosir());
                            Preferences.setIsKreditGrosir(activity, response.body().getUser().getIsKreditGrosir());
                            Preferences.setIsFixedRoute(activity, response.body().getUser().getIsFixedRoute());
                            Preferences.seIsAccessQrCode(activity, response.body().getUser().getIsAccessQrCode());
                            Preferences.seAllowedMaxDistanceQrCode(activity, response.body().getUser().getAllowedMaxDistanceQrCode());
                            Preferences.setShowedMaxDistanceQrCode(activity, response.body().getUser().getShowedMaxDistanceQrCode());
                            Preferences.setLimitMinutesVisit(activity, response.body().getUser().getLimitMinutesVisit());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);

                            Toast.makeText(activity, "Berhasil mendapatkan data user", Toast.LENGTH_SHORT).show();

                            request();
                        }
                    }.execute();

                } else {
                    // A non-success HTTP status still advances the chain, so a failed user lookup
                    // does not stop the data sets that follow.
                    Toast.makeText(activity, "Gagal mendapatkan data user ", Toast.LENGTH_SHORT).show();
                    request();
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                // Network or conversion errors arrive here. The chain continues in this case as
                // well, so one failing step does not end the pass.
                Toast.makeText(activity, "Kesalahan server, Gagal memuat data salesman", Toast.LENGTH_SHORT).show();
                request();
            }
        });
    }

    /**
     * This is the pattern the table loaders below share: fetch the rows for salesman id and
     * dateNow, replace today's local rows off the main thread, show a toast, then advance.
     */
    void getCustomer() {
        mApiService.getCustomerToday(Preferences.getSalesmanId(activity), dateNow).enqueue(new Callback<CustomerResponse>() {
            @Override
            public void onResponse(Call<CustomerResponse> call, Response<CustomerResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {

                            // The delete runs before insertAll, inside the same background task.
                            // In the reverse order, the delete could remove the rows just inserted
                            // whenever its query matches them.
                            RoomDB.getAppDatabase(activity).customerDAO().deleteSentToday(dateNow);

                            RoomDB.getAppDatabase(activity).customerDAO().insertAll(response.body().getCustomer());

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);

                            // counter has not moved yet at this point, so this names the key whose
                            // data was just stored.
                            Toast.makeText(activity, "Berhasil memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();

                            request();
                        }
                    }.execute();

                } else {
                    // The request reached the server but did not succeed. Local rows are left
                    // untouched and the chain moves on.
                    Toast.makeText(activity, "Gagal memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();
                    request();
                }
            }

            @Override
            public void onFailure(Call<CustomerResponse> call, Throwable t) {
                // No response at all. As on the error path, the local table is left as it was
                // before this step.
                Toast.makeText(activity, "Kesalahan server, Gagal memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();
                request();
            }
        });
    }

    /**
     * Sends 0 as the second argument instead of dateNow, but still clears local stock with
     * deleteToday(dateNow). Its success path shows no toast and goes straight to the next step.
     */
    void getSalesmanStok() {
        mApiService.getSalesmanStok(Preferences.getSalesmanId(activity), 0).enqueue(new Callback<StokSalesmanResponse>() {
            @Override
            public void onResponse(Call<StokSalesmanResponse> call, Response<StokSalesmanResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {


                            // Uses deleteToday rather than the deleteSentToday call most other
                            // loaders use, so which rows go is decided by that DAO query.
                            RoomDB.getAppDatabase(activity).stokSalesmanDAO().deleteToday(dateNow);

                            RoomDB.getAppDatabase(activity).stokSalesmanDAO().insertAll(response.body().getStokSalesman());

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                            // No success toast here, so the user only sees a message for this step
                            // when it fails.
                            request();
                        }
                    }.execute();

                } else {
                    // Same error handling as the other loaders: toast with the current key, then
                    // advance.
                    Toast.makeText(activity, "Gagal memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();
                    request();
                }
            }

            @Override
            public void onFailure(Call<StokSalesmanResponse> call, Throwable t) {
                Toast.makeText(activity, "Kesalahan server, Gagal memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();
                request();
            }
        });
    }

    /**
     * Same flow as getCustomer, except that success advances without a toast.
     */
    void getPenjualan() {
        mApiService.getPenjualanToday(Preferences.getSalesmanId(activity), dateNow).enqueue(new Callback<PenjualanResponse>() {
            @Override
            public void onResponse(Call<PenjualanResponse> call, Response<PenjualanResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {


                            // Clears the sales rows the DAO matches for dateNow before the
                            // downloaded sales list is written.
                            RoomDB.getAppDatabase(activity).penjualanDAO().deleteSentToday(dateNow);

                            RoomDB.getAppDatabase(activity).penjualanDAO().insertAll(response.body().getPenjualan());

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                            // Advances straight away. The next step's toast is the first message
                            // the user sees after this one succeeds.
                            request();
                        }
                    }.execute();

                } else {
                    Toast.makeText(activity, "Gagal memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();
                    request();
                }
            }

            @Override
            public void onFailure(Call<PenjualanResponse> call, Throwable t) {
                Toast.makeText(activity, "Kesalahan server, Gagal memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();
                request();
            }
        });
    }

    /**
     * Detail rows are a separate step with their own key. A pass that needs both sales headers and
     * details must list both keys, and nothing here enforces the order between them.
     */
    void getPenjualanDetail() {
        mApiService.getPenjualanDetailToday(Preferences.getSalesmanId(activity), dateNow).enqueue(new Callback<PenjualanDetailResponse>() {
            @Override
            public void onResponse(Call<PenjualanDetailResponse> call, Response<PenjualanDetailResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {


                            // Replaces today's sales detail rows. This is independent of whether
                            // the header step ran or succeeded in this pass.
                            RoomDB.getAppDatabase(activity).penjualanDetailDAO().deleteSentToday(dateNow);

                            RoomDB.getAppDatabase(activity).penjualanDetailDAO().insertAll(response.body().getPenjualanDetail());

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);

                            Toast.makeText(activity, "Berhasil memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();

                            request();
                        }
                    }.execute();

                } else {
                    Toast.makeText(activity, "Gagal memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();
                    request();
                }
            }

            @Override
            public void onFailure(Call<PenjualanDetailResponse> call, Throwable t) {
                Toast.makeText(activity, "Kesalahan server, Gagal memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();
                request();
            }
        });
    }

    /**
     * Loads receivable rows for the salesman and dateNow into the piutang table, using the same
     * delete-then-insert pattern.
     */
    void getPiutang() {
        mApiService.getPiutangToday(Preferences.getSalesmanId(activity), dateNow).enqueue(new Callback<PiutangResponse>() {
            @Override
            public void onResponse(Call<PiutangResponse> call, Response<PiutangResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {


                            // The delete and insert are separate DAO calls. If insertAll throws,
                            // today's rows are already gone and request() is not reached from
                            // onPostExecute.
                            RoomDB.getAppDatabase(activity).piutangDAO().deleteSentToday(dateNow);

                            RoomDB.getAppDatabase(activity).piutangDAO().insertAll(response.body().getPiutang());

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);

                            Toast.makeText(activity, "Berhasil memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();

                            request();
                        }
                    }.execute();

                } else {
                    Toast.makeText(activity, "Gagal memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();
                    request();
                }
            }

            @Override
            public void onFailure(Call<PiutangResponse> call, Throwable t) {
                Toast.makeText(activity, "Kesalahan server, Gagal memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();
                request();
            }
        });
    }

    /**
     * Loads the receivable payment headers for dateNow. The details come from the separate
     * pembayaran_piutang_detail key.
     */
    void getPembayaran() {
        mApiService.getPembayaranToday(Preferences.getSalesmanId(activity), dateNow).enqueue(new Callback<PembayaranPiutangResponse>() {
            @Override
            public void onResponse(Call<PembayaranPiutangResponse> call, Response<PembayaranPiutangResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {


                            // Clears this table's rows for dateNow before the new list is written.
                            RoomDB.getAppDatabase(activity).pembayaranPiutangDAO().deleteSentToday(dateNow);

                            RoomDB.getAppDatabase(activity).pembayaranPiutangDAO().insertAll(response.body().getPembayaranPiutang());

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);

                            Toast.makeText(activity, "Berhasil memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();

                            request();
                        }
                    }.execute();

                } else {
                    Toast.makeText(activity, "Gagal memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();
                    request();
                }
            }

            @Override
            public void onFailure(Call<PembayaranPiutangResponse> call, Throwable t) {
                Toast.makeText(activity, "Kesalahan server, Gagal memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();
                request();
            }
        });
    }

    /**
     * Loads the receivable payment detail rows. It does not depend on getPembayaran having run in
     * the same pass.
     */
    void getPembayaranDetail() {
        mApiService.getPembayaranDetailToday(Preferences.getSalesmanId(activity), dateNow).enqueue(new Callback<PembayaranPiutangDetailResponse>() {
            @Override
            public void onResponse(Call<PembayaranPiutangDetailResponse> call, Response<PembayaranPiutangDetailResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {


                            // Removes only what the DAO's deleteSentToday query selects for
                            // dateNow before inserting the server copy.
                            RoomDB.getAppDatabase(activity).pembayaranPiutangDetailDAO().deleteSentToday(dateNow);

                            RoomDB.getAppDatabase(activity).pembayaranPiutangDetailDAO().insertAll(response.body().getPembayaranPiutangDetail());

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);

                            Toast.makeText(activity, "Berhasil memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();

                            request();
                        }
                    }.execute();

                } else {
                    Toast.makeText(activity, "Gagal memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();
                    request();
                }
            }

            @Override
            public void onFailure(Call<PembayaranPiutangDetailResponse> call, Throwable t) {
                Toast.makeText(activity, "Kesalahan server, Gagal memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();
                request();
            }
        });
    }

    /**
     * Loads today's payment records into the payment table, using the same fetch, replace and
     * advance flow.
     */
    void getPayment() {
        mApiService.getPaymentToday(Preferences.getSalesmanId(activity), dateNow).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {


                            // Delete first, then insert, so the server list ends up as the day's
                            // rows for this table.
                            RoomDB.getAppDatabase(activity).paymentDAO().deleteSentToday(dateNow);

                            RoomDB.getAppDatabase(activity).paymentDAO().insertAll(response.body().getPayment());

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);

                            Toast.makeText(activity, "Berhasil memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();

                            request();
                        }
                    }.execute();

                } else {
                    Toast.makeText(activity, "Gagal memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();
                    request();
                }
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                Toast.makeText(activity, "Kesalahan server, Gagal memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();
                request();
            }
        });
    }

    /**
     * Loads today's return headers. The detail lines come from the separate pengembalian_detail
     * key.
     */
    void getPengembalian() {
        mApiService.getPengembalianToday(Preferences.getSalesmanId(activity), dateNow).enqueue(new Callback<PengembalianResponse>() {
            @Override
            public void onResponse(Call<PengembalianResponse> call, Response<PengembalianResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {


                            // Clears the return rows matched for dateNow before inserting the
                            // downloaded list.
                            RoomDB.getAppDatabase(activity).pengembalianDAO().deleteSentToday(dateNow);

                            RoomDB.getAppDatabase(activity).pengembalianDAO().insertAll(response.body().getPengembalian());

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);

                            Toast.makeText(activity, "Berhasil memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();

                            request();
                        }
                    }.execute();

                } else {
                    Toast.makeText(activity, "Gagal memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();
                    request();
                }
            }

            @Override
            public void onFailure(Call<PengembalianResponse> call, Throwable t) {
                Toast.makeText(activity, "Kesalahan server, Gagal memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();
                request();
            }
        });
    }

    /**
     * Loads the return detail lines for dateNow as a step of its own.
     */
    void getPengembalianDetail() {
        mApiService.getPengembalianDetailToday(Preferences.getSalesmanId(activity), dateNow).enqueue(new Callback<PengembalianDetailResponse>() {
            @Override
            public void onResponse(Call<PengembalianDetailResponse> call, Response<PengembalianDetailResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {


                            // Runs on the AsyncTask's background thread, as Room work in every
                            // loader here does.
                            RoomDB.getAppDatabase(activity).pengembalianDetailDAO().deleteSentToday(dateNow);

                            RoomDB.getAppDatabase(activity).pengembalianDetailDAO().insertAll(response.body().getPengembalianDetail());

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);

                            Toast.makeText(activity, "Berhasil memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();

                            request();
                        }
                    }.execute();

                } else {
                    Toast.makeText(activity, "Gagal memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();
                    request();
                }
            }

            @Override
            public void onFailure(Call<PengembalianDetailResponse> call, Throwable t) {
                Toast.makeText(activity, "Kesalahan server, Gagal memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();
                request();
            }
        });
    }

    /**
     * Loads today's visit records into the kunjungan table.
     */
    void getKunjungan() {
        mApiService.getKunjunganToday(Preferences.getSalesmanId(activity), dateNow).enqueue(new Callback<KunjunganResponse>() {
            @Override
            public void onResponse(Call<KunjunganResponse> call, Response<KunjunganResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {


                            // The delete is keyed by dateNow, the same midnight string sent in the
                            // request above.
                            RoomDB.getAppDatabase(activity).kunjunganDAO().deleteSentToday(dateNow);

                            RoomDB.getAppDatabase(activity).kunjunganDAO().insertAll(response.body().getKunjungan());

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);

                            Toast.makeText(activity, "Berhasil memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();

                            request();
                        }
                    }.execute();

                } else {
                    Toast.makeText(activity, "Gagal memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();
                    request();
                }
            }

            @Override
            public void onFailure(Call<KunjunganResponse> call, Throwable t) {
                Toast.makeText(activity, "Kesalahan server, Gagal memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();
                request();
            }
        });
    }

    /**
     * Unlike the other loaders, the date sent to the server comes from SecureTimer rather than the
     * device calendar, and it is formatted as yyyy-MM-dd without a time part.
     */
    void getRute() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Read each time getRute runs, not once in the constructor, so it can name a different day
        // than dateNow on a long-lived instance.
        Date dt = SecureTimer.with(activity).getCurrentDate();

        // Only this request uses the SecureTimer date. The local delete below still uses dateNow.
        mApiService.getRuteToday(Preferences.getSalesmanId(activity), sdf.format(dt)).enqueue(new Callback<RuteResponse>() {
            @Override
            public void onResponse(Call<RuteResponse> call, Response<RuteResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // The local delete and the server request therefore take their dates
                            // from different clocks and formats.
                            RoomDB.getAppDatabase(activity).ruteDAO().deleteToday(dateNow);
                            RoomDB.getAppDatabase(activity).ruteDAO().insertAll(response.body().getRute());

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);

                            Toast.makeText(activity, "Berhasil memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();

                            request();
                        }
                    }.execute();

                } else {
                    Toast.makeText(activity, "Gagal memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();
                    request();
                }
            }

            @Override
            public void onFailure(Call<RuteResponse> call, Throwable t) {
                Toast.makeText(activity, "Kesalahan server, Gagal memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();
                request();
            }
        });
    }

    /**
     * Uses dateNow both for the request and for deleteToday, so unlike getRute its two dates
     * always agree.
     */
    void getRuteCustomer() {
        mApiService.getRuteCustomerToday(Preferences.getSalesmanId(activity), dateNow).enqueue(new Callback<RuteCustomerResponse>() {
            @Override
            public void onResponse(Call<RuteCustomerResponse> call, Response<RuteCustomerResponse> response) {
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // Clears the route-customer rows the DAO matches for dateNow before
                            // the downloaded list is inserted.
                            RoomDB.getAppDatabase(activity).ruteCustomerDAO().deleteToday(dateNow);
                            RoomDB.getAppDatabase(activity).ruteCustomerDAO().insertAll(response.body().getRuteCustomer());

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);

                            Toast.makeText(activity, "Berhasil memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();

                            request();
                        }
                    }.execute();

                } else {
                    // With the usual routing this is the last step, and the request() call below
                    // then reaches the finish branch.
                    Toast.makeText(activity, "Gagal memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();
                    request();
                }
            }

            @Override
            public void onFailure(Call<RuteCustomerResponse> call, Throwable t) {
                // The chain advances here too, so the completion toast still appears after a
                // failure on the last key.
                Toast.makeText(activity, "Kesalahan server, Gagal memuat data " + stringRouter.get(counter), Toast.LENGTH_SHORT).show();
                request();
            }
        });
    }
}
