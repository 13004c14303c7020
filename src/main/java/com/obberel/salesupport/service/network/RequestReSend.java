/*
 * Sends locally stored records that are still pending to the server one table at a time, then
 * copies the ids the server returns back into the Room database before moving on. The constructor
 * fills stringRouter with nine table names and starts loop(), which uses counter to pick the next
 * name and call that table's method. Each table method reads its pending rows on a background
 * thread, posts them as one JSON string, and rewrites local ids from the response. On success, on
 * an empty table, or through stopChain(), it calls loop() once more. After the last table, loop()
 * calls resendFinish() on the history fragment.
 */
package com.obberel.salesupport.service.network;

import android.os.AsyncTask;

import androidx.fragment.app.FragmentActivity;

import com.obberel.salesupport.service.network.fileUpload.UploadGotev;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Customer;
import com.obberel.salesupport.service.storage.model.CustomerResponse;
import com.obberel.salesupport.service.storage.model.InventorySalesman;
import com.obberel.salesupport.service.storage.model.InventorySalesmanResponse;
import com.obberel.salesupport.service.storage.model.Kunjungan;
import com.obberel.salesupport.service.storage.model.KunjunganResponse;
import com.obberel.salesupport.service.storage.model.PembayaranPiutang;
import com.obberel.salesupport.service.storage.model.PembayaranPiutangResponse;
import com.obberel.salesupport.service.storage.model.Pengembalian;
import com.obberel.salesupport.service.storage.model.PengembalianDetail;
import com.obberel.salesupport.service.storage.model.PengembalianDetailResponse;
import com.obberel.salesupport.service.storage.model.PengembalianResponse;
import com.obberel.salesupport.service.storage.model.Penjualan;
import com.obberel.salesupport.service.storage.model.PenjualanDetail;
import com.obberel.salesupport.service.storage.model.PenjualanDetailResponse;
import com.obberel.salesupport.service.storage.model.PenjualanResponse;
import com.obberel.salesupport.service.storage.model.Piutang;
import com.obberel.salesupport.service.storage.model.PiutangResponse;
import com.obberel.salesupport.ui.main.fragment.HistoryFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestReSend {

    /**
     * Retrofit service given by the caller; each table method calls one insert endpoint on it.
     */
    BaseApiService mApiService;
    /**
     * Used both as the Context for RoomDB and the external cache dir and to find the history
     * fragment when the chain ends, so it must still be attached when the last step runs.
     */
    FragmentActivity activity;
    /**
     * Order of the chain: a table whose rows are rewritten by another table's response is listed
     * after that table, so its rows are read only after they carry server ids.
     */
    List<String> stringRouter = new ArrayList<String>();
    /**
     * Starts at -1 because loop() increments before indexing, so the first call reads index 0; it
     * is never reset, so one instance runs the chain once.
     */
    int counter = -1;

    /**
     * Constructing the object starts the resend at once, so the caller only needs to create it on
     * the main thread; calling loop() from outside as well would advance counter and skip a table.
     */
    public RequestReSend(FragmentActivity activity, BaseApiService mApiService) {
        // customer comes first because its response rewrites the customer column of penjualan and
        // piutang rows, and penjualan comes before piutang and penjualan_detail because it
        // rewrites their penjualan column; pengembalian precedes pengembalian_detail for the same
        // reason.
        stringRouter.add("customer");
        stringRouter.add("penjualan");
        stringRouter.add("piutang");
        stringRouter.add("penjualan_detail");
        stringRouter.add("inventory_salesman");
        stringRouter.add("kunjungan");
        stringRouter.add("pembayaran_piutang");
        stringRouter.add("pengembalian");
        stringRouter.add("pengembalian_detail");
        this.activity = activity;
        this.mApiService = mApiService;
        loop();

    }

    /**
     * Advances one step of the chain; it is the single place where the index moves forward, and
     * every table method ends by calling it exactly once on each path it takes.
     */
    void loop() {
        // Incrementing first means counter always names the table that is currently running, which
        // stopChain() relies on.
        counter++;
        if (counter < stringRouter.size()) {
            String valueString = stringRouter.get(counter);
            // Each string added in the constructor needs a matching case here; a name with no case
            // calls no method, so nothing calls loop() again and resendFinish() is never reached.
            switch (valueString) {
                case "customer":
                    customer();
                    break;
                case "penjualan":
                    penjualan();
                    break;
                case "piutang":
                    piutang();
                    break;
                case "penjualan_detail":
                    penjualanDetail();
                    break;
                case "inventory_salesman":
                    inventorySalesman();
                    break;
                case "kunjungan":
                    kunjungan();
                    break;
                case "pembayaran_piutang":
                    pembayaranPiutang();
                    break;
                case "pengembalian":
                    pengembalian();
                    break;
                case "pengembalian_detail":
                    pengembalianDetail();
                    break;
            }
        } else {
            // Runs once counter reaches stringRouter.size(), for example 9 with the nine names;
            // the fragment is looked up by the tag "fragmentHistory" at that moment rather than
            // held from the start.
            HistoryFragment historyFragment = (HistoryFragment) activity.getSupportFragmentManager().findFragmentByTag("fragmentHistory");
            historyFragment.resendFinish();
        }
    }

    /**
     * Skips the remaining tables, whose rows may still hold local ids of the table that failed,
     * and tells the history screen that the resend has ended.
     */
    private void stopChain() {
        // Setting counter to the last index makes the following increment reach the size, e.g. 8
        // becomes 9 with nine names, so loop() goes straight to the else branch and calls
        // resendFinish().
        counter = stringRouter.size() - 1;
        loop();
    }

    /**
     * First step of the chain: sends pending Customer rows and, from the reply, moves the new
     * customer ids into customer, penjualan and piutang rows.
     */
    public void customer() {
        // Local list filled on the background thread and read in onPostExecute; AsyncTask runs
        // those two in sequence, so the read always sees the completed query.
        List<Customer> queueCustomer = new ArrayList<Customer>();
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                queueCustomer.clear();
                // Room is queried inside doInBackground because the query must not run on the main
                // thread.
                queueCustomer.addAll(RoomDB.getAppDatabase(activity).customerDAO().getAllPending());
                System.out.println("customer pending " + queueCustomer.size());
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                // An empty table is skipped without a request; the chain moves on by calling
                // loop() directly.
                if (queueCustomer.size() > 0) {
                    Gson parser = new Gson();
                    // The whole batch is serialized to one JSON array string and sent in a single
                    // request, so the server answers for every row together.
                    String customerRequest = parser.toJson(queueCustomer);
                    // enqueue runs the request asynchronously, and on Android Retrofit delivers
                    // onResponse and onFailure on the main thread, so loop() and stopChain() keep
                    // running there.
                    mApiService.insertCustomer(customerRequest).enqueue(new Callback<CustomerResponse>() {
                        @Override
                        public void onResponse(Call<CustomerResponse> call, Response<CustomerResponse> response) {
                            // Only a successful HTTP status advances the chain. On an error
                            // status, or in onFailure, the remaining tables are skipped in this
                            // run and resendFinish() is reached at once.
                            if (response.isSuccessful()) {
                                // A second task performs the database writes off the main thread;
                                // loop() is called only in its onPostExecute, so the next table
                                // reads rows after all ids here are rewritten.
                                new AsyncTask<Void, Void, Void>() {
                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        // Each returned Customer carries the server id in getId()
                                        // and the local id it replaced in getOldId().
                                        for (Customer data : response.body().getCustomer()) {
                                            // updateId takes (id, oldId), while updateCustomer
                                            // below takes (oldId, id); keep each call's argument
                                            // order matching its DAO method.
                                            RoomDB.getAppDatabase(activity).customerDAO().updateId(data.getId(), data.getOldId());
                                            // Rewrites customer references in penjualan and
                                            // piutang before those tables are sent later in the
                                            // chain.
                                            RoomDB.getAppDatabase(activity).penjualanDAO().updateCustomer(data.getOldId(), data.getId());
                                            RoomDB.getAppDatabase(activity).piutangDAO().updateCustomer(data.getOldId(), data.getId());
                                            // oldId is cleared on the object before update(data),
                                            // so the stored row keeps the server's fields without
                                            // the local id; updateId runs first so the row already
                                            // has data.getId() when update writes the object
                                            // carrying that id.
                                            data.setOldId(null);
                                            RoomDB.getAppDatabase(activity).customerDAO().update(data);
                                        }
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void unused) {
                                        super.onPostExecute(unused);
                                        // Next table starts only after every row of this response
                                        // is written.
                                        loop();
                                    }
                                }.execute();
                            } else {
                                stopChain();
                            }
                        }

                        // A network failure leaves the local rows untouched and ends the chain
                        // early; nothing here retries.
                        @Override
                        public void onFailure(Call<CustomerResponse> call, Throwable t) {
                            stopChain();
                        }
                    });
                } else {
                    // Empty queue: continue the chain with no request.
                    loop();
                }
            }
        }.execute();
    }

    /**
     * Sends pending Penjualan rows, rewrites their ids and the penjualan references in piutang and
     * penjualan_detail, and hands each row's nota image path to UploadGotev.
     */
    public void penjualan() {
        List<Penjualan> queuePenjualan = new ArrayList<Penjualan>();
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                queuePenjualan.clear();
                queuePenjualan.addAll(RoomDB.getAppDatabase(activity).penjualanDAO().getPending());
                System.out.println("penjualan pending " + queuePenjualan.size());
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                if (queuePenjualan.size() > 0) {
                    Gson parser = new Gson();
                    String penjualanRequest = parser.toJson(queuePenjualan);
                    mApiService.insertPenjualan(penjualanRequest).enqueue(new Callback<PenjualanResponse>() {
                        @Override
                        public void onResponse(Call<PenjualanResponse> call, Response<PenjualanResponse> response) {
                            if (response.isSuccessful()) {
                                new AsyncTask<Void, Void, Void>() {
                                    // Overwritten for each row in the loop below; it holds only
                                    // the path of the row being processed.
                                    String fileAbsolutePath = "";

                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        for (Penjualan data : response.body().getPenjualan()) {
                                            // The path is the external cache dir plus "/" plus the
                                            // file name from the response, e.g. a cache dir of
                                            // /x/cache and image name n.jpg give /x/cache/n.jpg.
                                            fileAbsolutePath = activity.getBaseContext().getExternalCacheDir().getAbsoluteFile().getAbsolutePath() + "/" + data.getImageNota();
                                            // Here the new id comes first in all three calls;
                                            // piutang and penjualan_detail are rewritten now
                                            // because they are sent after this step.
                                            RoomDB.getAppDatabase(activity).penjualanDAO().updateId(data.getId(), data.getOldId());
                                            RoomDB.getAppDatabase(activity).piutangDAO().updatePenjualan(data.getId(), data.getOldId());
                                            RoomDB.getAppDatabase(activity).penjualanDetailDAO().updatePenjualan(data.getId(), data.getOldId());
                                            data.setOldId(null);
                                            RoomDB.getAppDatabase(activity).penjualanDAO().update(data);
                                            // Called once per returned row, after that row's
                                            // database writes, with the tag "nota".
                                            new UploadGotev().uploadMultipart(activity.getApplicationContext(), fileAbsolutePath, "nota");
                                        }
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void unused) {
                                        super.onPostExecute(unused);
                                        // Continue with the next table once all rows and upload
                                        // calls are done.
                                        loop();
                                    }
                                }.execute();
                            } else {
                                // An error status or a failure ends the chain early, as in
                                // customer(); rows already rewritten by earlier tables stay
                                // rewritten.
                                stopChain();
                            }
                        }

                        @Override
                        public void onFailure(Call<PenjualanResponse> call, Throwable t) {
                            stopChain();
                        }
                    });
                } else {
                    loop();
                }
            }
        }.execute();
    }

    /**
     * Sends pending Piutang rows; their customer and penjualan columns were already rewritten by
     * the two earlier steps, and here only their own ids are replaced.
     */
    public void piutang() {
        List<Piutang> queuePiutang = new ArrayList<Piutang>();
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                queuePiutang.clear();
                queuePiutang.addAll(RoomDB.getAppDatabase(activity).piutangDAO().getPending());
                System.out.println("Piutang pending " + queuePiutang.size());
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                if (queuePiutang.size() > 0) {
                    Gson parser = new Gson();
                    String penjualanRequest = parser.toJson(queuePiutang);
                    mApiService.insertPiutang(penjualanRequest).enqueue(new Callback<PiutangResponse>() {
                        @Override
                        public void onResponse(Call<PiutangResponse> call, Response<PiutangResponse> response) {
                            if (response.isSuccessful()) {
                                new AsyncTask<Void, Void, Void>() {
                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        // Each row's local id is swapped for the server id, then
                                        // the row is stored again with oldId cleared.
                                        for (Piutang data : response.body().getPiutang()) {
                                            RoomDB.getAppDatabase(activity).piutangDAO().updateId(data.getId(), data.getOldId());
                                            data.setOldId(null);
                                            RoomDB.getAppDatabase(activity).piutangDAO().update(data);
                                        }
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void unused) {
                                        super.onPostExecute(unused);
                                        loop();
                                    }
                                }.execute();
                            } else {
                                stopChain();
                            }
                        }

                        @Override
                        public void onFailure(Call<PiutangResponse> call, Throwable t) {
                            stopChain();
                        }
                    });
                } else {
                    loop();
                }
            }
        }.execute();
    }

    /**
     * Sends pending PenjualanDetail rows, whose penjualan column was rewritten by penjualan(), and
     * replaces their local ids with server ids.
     */
    public void penjualanDetail() {
        List<PenjualanDetail> queuePenjualanDetail = new ArrayList<PenjualanDetail>();
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                queuePenjualanDetail.clear();
                queuePenjualanDetail.addAll(RoomDB.getAppDatabase(activity).penjualanDetailDAO().getPending());
                System.out.println("Penjualan Detail pending " + queuePenjualanDetail.size());
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                if (queuePenjualanDetail.size() > 0) {
                    Gson parser = new Gson();
                    String penjualanDetailRequest = parser.toJson(queuePenjualanDetail);
                    mApiService.insertPenjualanDetail(penjualanDetailRequest).enqueue(new Callback<PenjualanDetailResponse>() {
                        @Override
                        public void onResponse(Call<PenjualanDetailResponse> call, Response<PenjualanDetailResponse> response) {
                            if (response.isSuccessful()) {
                                new AsyncTask<Void, Void, Void>() {

                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        // Same write-back as piutang(): updateId with (id, oldId),
                                        // then store the row with oldId set to null.
                                        for (PenjualanDetail data : response.body().getPenjualanDetail()) {
                                            RoomDB.getAppDatabase(activity).penjualanDetailDAO().updateId(data.getId(), data.getOldId());
                                            data.setOldId(null);
                                            RoomDB.getAppDatabase(activity).penjualanDetailDAO().update(data);
                                        }
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void unused) {
                                        super.onPostExecute(unused);
                                        loop();
                                    }
                                }.execute();
                            } else {
                                stopChain();
                            }
                        }

                        @Override
                        public void onFailure(Call<PenjualanDetailResponse> call, Throwable t) {
                            stopChain();
                        }
                    });
                } else {
                    loop();
                }
            }
        }.execute();
    }

    /**
     * Sends pending InventorySalesman rows and replaces their local ids; no other table is
     * rewritten from this response.
     */
    public void inventorySalesman() {
        List<InventorySalesman> queueinventorySalesman = new ArrayList<InventorySalesman>();
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                queueinventorySalesman.clear();
                queueinventorySalesman.addAll(RoomDB.getAppDatabase(activity).inventorySalesmanDAO().getPending());
                System.out.println("Inventory Salesman pending " + queueinventorySalesman.size());
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                if (queueinventorySalesman.size() > 0) {
                    Gson parser = new Gson();
                    String penjualanDetailRequest = parser.toJson(queueinventorySalesman);
                    mApiService.insertInventorySalesman(penjualanDetailRequest).enqueue(new Callback<InventorySalesmanResponse>() {
                        @Override
                        public void onResponse(Call<InventorySalesmanResponse> call, Response<InventorySalesmanResponse> response) {
                            if (response.isSuccessful()) {
                                new AsyncTask<Void, Void, Void>() {

                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        for (InventorySalesman data : response.body().getInventorySalesman()) {
                                            // This type exposes its server id through
                                            // getIdInventorySalesman() rather than getId(), so
                                            // that getter supplies the new id.
                                            RoomDB.getAppDatabase(activity).inventorySalesmanDAO().updateId(data.getIdInventorySalesman(), data.getOldId());
                                            data.setOldId(null);
                                            RoomDB.getAppDatabase(activity).inventorySalesmanDAO().update(data);
                                        }
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void unused) {
                                        super.onPostExecute(unused);
                                        loop();
                                    }
                                }.execute();
                            } else {
                                stopChain();
                            }
                        }

                        @Override
                        public void onFailure(Call<InventorySalesmanResponse> call, Throwable t) {
                            stopChain();
                        }
                    });
                } else {
                    loop();
                }
            }
        }.execute();
    }

    /**
     * Sends pending Kunjungan rows and replaces their local ids; no other table is rewritten from
     * this response.
     */
    public void kunjungan() {
        List<Kunjungan> queueKunjungan = new ArrayList<Kunjungan>();
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                queueKunjungan.clear();
                queueKunjungan.addAll(RoomDB.getAppDatabase(activity).kunjunganDAO().getPending());
                System.out.println("Kunjungan pending " + queueKunjungan.size());
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                if (queueKunjungan.size() > 0) {
                    Gson parser = new Gson();
                    String kunjunganRequest = parser.toJson(queueKunjungan);
                    mApiService.insertKunjungan(kunjunganRequest).enqueue(new Callback<KunjunganResponse>() {
                        @Override
                        public void onResponse(Call<KunjunganResponse> call, Response<KunjunganResponse> response) {
                            if (response.isSuccessful()) {
                                new AsyncTask<Void, Void, Void>() {

                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        for (Kunjungan data : response.body().getKunjungan()) {
                                            RoomDB.getAppDatabase(activity).kunjunganDAO().updateId(data.getId(), data.getOldId());
                                            data.setOldId(null);
                                            RoomDB.getAppDatabase(activity).kunjunganDAO().update(data);
                                        }
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void unused) {
                                        super.onPostExecute(unused);
                                        loop();
                                    }
                                }.execute();
                            } else {
                                stopChain();
                            }
                        }

                        @Override
                        public void onFailure(Call<KunjunganResponse> call, Throwable t) {
                            stopChain();
                        }
                    });
                } else {
                    loop();
                }
            }
        }.execute();
    }

    /**
     * Sends pending PembayaranPiutang rows, replaces their local ids, and hands each row's nota
     * image path to UploadGotev.
     */
    public void pembayaranPiutang() {
        List<PembayaranPiutang> queuePembayaranPiutang = new ArrayList<PembayaranPiutang>();
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                queuePembayaranPiutang.clear();
                queuePembayaranPiutang.addAll(RoomDB.getAppDatabase(activity).pembayaranPiutangDAO().getPending());
                System.out.println("Pembayaran Piutang pending " + queuePembayaranPiutang.size());
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                if (queuePembayaranPiutang.size() > 0) {
                    Gson parser = new Gson();
                    String pembayaranPiutangRequest = parser.toJson(queuePembayaranPiutang);
                    mApiService.insertPembayaran(pembayaranPiutangRequest).enqueue(new Callback<PembayaranPiutangResponse>() {
                        @Override
                        public void onResponse(Call<PembayaranPiutangResponse> call, Response<PembayaranPiutangResponse> response) {
                            if (response.isSuccessful()) {
                                new AsyncTask<Void, Void, Void>() {
                                    String fileAbsolutePath = "";

                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        for (PembayaranPiutang data : response.body().getPembayaranPiutang()) {
                                            // Path built as in penjualan(): external cache dir,
                                            // "/", then the image name from the response.
                                            fileAbsolutePath = activity.getBaseContext().getExternalCacheDir().getAbsoluteFile().getAbsolutePath() + "/" + data.getImageNota();
                                            RoomDB.getAppDatabase(activity).pembayaranPiutangDAO().updateId(data.getId(), data.getOldId());
                                            data.setOldId(null);
                                            RoomDB.getAppDatabase(activity).pembayaranPiutangDAO().update(data);
                                            // One call per returned row, after its database
                                            // writes, tagged "nota" like the sales images.
                                            new UploadGotev().uploadMultipart(activity.getApplicationContext(), fileAbsolutePath, "nota");
                                        }
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void unused) {
                                        super.onPostExecute(unused);
                                        loop();
                                    }
                                }.execute();
                            } else {
                                stopChain();
                            }
                        }

                        @Override
                        public void onFailure(Call<PembayaranPiutangResponse> call, Throwable t) {
                            stopChain();
                        }
                    });
                } else {
                    loop();
                }
            }
        }.execute();
    }

    /**
     * Sends pending Pengembalian rows, rewrites their ids and the pengembalian column of detail
     * rows, and hands each nota image path to UploadGotev.
     */
    public void pengembalian() {
        List<Pengembalian> queuePengembalian = new ArrayList<Pengembalian>();
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                queuePengembalian.clear();
                queuePengembalian.addAll(RoomDB.getAppDatabase(activity).pengembalianDAO().getPending());
                System.out.println("pengembalian pending " + queuePengembalian.size());
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                if (queuePengembalian.size() > 0) {
                    Gson parser = new Gson();
                    String pengembalianRequest = parser.toJson(queuePengembalian);
                    mApiService.insertPengembalian(pengembalianRequest).enqueue(new Callback<PengembalianResponse>() {
                        @Override
                        public void onResponse(Call<PengembalianResponse> call, Response<PengembalianResponse> response) {
                            if (response.isSuccessful()) {
                                new AsyncTask<Void, Void, Void>() {
                                    String fileAbsolutePath = "";

                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        for (Pengembalian data : response.body().getPengembalian()) {
                                            fileAbsolutePath = activity.getBaseContext().getExternalCacheDir().getAbsoluteFile().getAbsolutePath() + "/" + data.getImageNota();
                                            RoomDB.getAppDatabase(activity).pengembalianDAO().updateId(data.getId(), data.getOldId());
                                            // Detail rows are rewritten here because
                                            // pengembalian_detail is the next and last step and
                                            // must be sent with the server id.
                                            RoomDB.getAppDatabase(activity).pengembalianDetailDAO().updatePengembalian(data.getId(), data.getOldId());
                                            data.setOldId(null);
                                            RoomDB.getAppDatabase(activity).pengembalianDAO().update(data);
                                            // Called per returned row after its database writes,
                                            // with the same "nota" tag.
                                            new UploadGotev().uploadMultipart(activity.getApplicationContext(), fileAbsolutePath, "nota");
                                        }
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void unused) {
                                        super.onPostExecute(unused);
                                        loop();
                                    }
                                }.execute();
                            } else {
                                stopChain();
                            }
                        }

                        @Override
                        public void onFailure(Call<PengembalianResponse> call, Throwable t) {
                            stopChain();
                        }
                    });
                } else {
                    loop();
                }
            }
        }.execute();

    }

    /**
     * Last step of the chain: sends pending PengembalianDetail rows and replaces their local ids;
     * its loop() call then reaches resendFinish().
     */
    public void pengembalianDetail() {
        List<PengembalianDetail> queuePengembalianDetail = new ArrayList<PengembalianDetail>();
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                queuePengembalianDetail.clear();
                queuePengembalianDetail.addAll(RoomDB.getAppDatabase(activity).pengembalianDetailDAO().getPending());
                System.out.println("Pengembalian Detail pending " + queuePengembalianDetail.size());
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                if (queuePengembalianDetail.size() > 0) {
                    Gson parser = new Gson();
                    String pengembalianDetailRequest = parser.toJson(queuePengembalianDetail);
                    mApiService.insertPengembalianDetail(pengembalianDetailRequest).enqueue(new Callback<PengembalianDetailResponse>() {
                        @Override
                        public void onResponse(Call<PengembalianDetailResponse> call, Response<PengembalianDetailResponse> response) {
                            if (response.isSuccessful()) {
                                new AsyncTask<Void, Void, Void>() {

                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        for (PengembalianDetail data : response.body().getPengembalianDetail()) {
                                            // Same write-back pattern: updateId with (id, oldId),
                                            // then store the row with oldId cleared.
                                            RoomDB.getAppDatabase(activity).pengembalianDetailDAO().updateId(data.getId(), data.getOldId());
                                            data.setOldId(null);
                                            RoomDB.getAppDatabase(activity).pengembalianDetailDAO().update(data);
                                        }
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void unused) {
                                        super.onPostExecute(unused);
                                        loop();
                                    }
                                }.execute();
                            } else {
                                stopChain();
                            }
                        }

                        @Override
                        public void onFailure(Call<PengembalianDetailResponse> call, Throwable t) {
                            stopChain();
                        }
                    });
                } else {
                    // Even with nothing pending, loop() is still needed here, since it is what
                    // triggers resendFinish().
                    loop();
                }
            }
        }.execute();
    }
}
