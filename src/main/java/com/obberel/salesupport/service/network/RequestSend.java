/*
 * Pushes locally stored records to the server through Retrofit, one route name and one record at a
 * time, and rewrites each synced Room row with what the server returns. loop() walks stringRouter
 * through loopCounter. Each route loads its rows on a background task and hands them to an inner
 * request class, whose send() works through the list by calling itself from its callbacks. Under
 * the SendAll action, a finished list calls loop() for the next route, and a finished detail list
 * steps loopCounter back so its header route runs again. Records whose customer or sale is still
 * pending are skipped in a full run.
 */
package com.obberel.salesupport.service.network;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.obberel.salesupport.C;
import com.obberel.salesupport.service.network.fileUpload.UploadGotev;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Customer;
import com.obberel.salesupport.service.storage.model.CustomerResponse;
import com.obberel.salesupport.service.storage.model.Kunjungan;
import com.obberel.salesupport.service.storage.model.KunjunganResponse;
import com.obberel.salesupport.service.storage.model.Payment;
import com.obberel.salesupport.service.storage.model.PaymentResponse;
import com.obberel.salesupport.service.storage.model.PembayaranPiutang;
import com.obberel.salesupport.service.storage.model.PembayaranPiutangDetail;
import com.obberel.salesupport.service.storage.model.PembayaranPiutangDetailResponse;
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
import com.obberel.salesupport.service.storage.model.QrCodeHistory;
import com.obberel.salesupport.service.storage.model.QrCodeHistoryResponse;
import com.obberel.salesupport.ui.main.fragment.HistoryFragment;
import com.google.gson.Gson;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The state for one run lives in the instance. loopCounter only grows through loop() and drops by
 * one in the three detail requests, and nothing resets it, so progress carries over between calls
 * on the same object.
 */
public class RequestSend {

    /**
     * Set by both constructors to the same object that fragmentActivity holds. Database access in
     * this class goes through RoomDB.getAppDatabase(C.activity), not through this field.
     */
    Activity activity;
    /**
     * Every insert call in this class goes through this service. Both constructors end up storing
     * the instance from UtilsApi.getAPIServiceOnce().
     */
    BaseApiService mApiService;
    /**
     * Used only in completion steps, to look up the fragment tagged fragmentHistory through
     * getSupportFragmentManager().
     */
    FragmentActivity fragmentActivity;
    /**
     * Compared case-insensitively. "SendAll" makes each finished request list continue the route
     * chain. "SingleSend" relaxes the pending-parent checks in the payment, debt-payment and
     * return requests. Any other value does neither, so the request simply stops when its list is
     * done.
     */
    String action;
    /**
     * Names the caller for completion handling. "HistoryFragment" and "DataSourceToday" are
     * checked when loop() runs out of routes; "HistoryAdapter" is checked whenever any single
     * request list finishes. The comparison ignores case, so "historyadapter" matches as well.
     */
    String source;
    /**
     * Route names that loop() handles in list order. sendAll() appends the seven defaults;
     * sendAll(List) replaces this list with the caller's own object.
     */
    List<String> stringRouter = new ArrayList<>();
    /**
     * Today's midnight as text in the yyyy-MM-dd HH:mm:ss pattern, passed to every getPendingToday
     * query. It is computed once at construction, so a run that crosses midnight keeps using the
     * earlier day.
     */
    String dateNow = "";
    /**
     * Index of the route now being processed. Starting at -1 lets loop()'s pre-increment land on
     * index 0 for the first route. The detail requests subtract one before calling loop(), so the
     * same index comes back.
     */
    int loopCounter = -1;

    /**
     * Takes a FragmentActivity directly, so no cast is needed, and stores it in both activity
     * fields.
     */
    public RequestSend(FragmentActivity activity, BaseApiService mApiService, String action, String source) {
        this.activity = activity;
        this.fragmentActivity = activity;
        this.mApiService = mApiService;
        // Whatever service the caller passed, the stored one is the instance returned by
        // UtilsApi.getAPIServiceOnce().
        this.mApiService = UtilsApi.getAPIServiceOnce();
        this.action = action;
        this.source = source;
        // dateNow is the current moment with hour, minute and second zeroed: at 15:42:10 the
        // string becomes the current date followed by 00:00:00. HOUR_OF_DAY is set after HOUR, so
        // it is the hour field Calendar resolves. Milliseconds keep their value, but the pattern
        // does not print them.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.HOUR_OF_DAY, 0);
        dateNow = dateFormat.format(c.getTime());
    }

    /**
     * Same setup as the other constructor, but the Activity is cast to FragmentActivity. Passing
     * an activity of another type throws ClassCastException here rather than later at the fragment
     * lookup.
     */
    public RequestSend(BaseApiService mApiService, Activity activity, String action, String source) {
        this.mApiService = mApiService;
        this.mApiService = UtilsApi.getAPIServiceOnce();
        this.activity = activity;
        this.fragmentActivity = (FragmentActivity) activity;
        this.action = action;
        this.source = source;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.HOUR_OF_DAY, 0);
        dateNow = dateFormat.format(c.getTime());
    }

    /**
     * Runs the seven default routes in dependency order. Customers go first because sales and
     * visits wait on pending customers. Sales come before debts, returns and payments, which wait
     * on pending sales. Payments come before debt payments, which check for pending payments. The
     * names are appended rather than set, so calling this again lengthens the list.
     */
    public void sendAll() {
        stringRouter.add("customer");
        stringRouter.add("penjualan");
        stringRouter.add("kunjungan");
        stringRouter.add("piutang");
        stringRouter.add("pengembalian");
        stringRouter.add("payment");
        stringRouter.add("pembayaran_piutang");
        loop();
    }

    /**
     * Uses the caller's list object as the route list, in its own order. Only names that have a
     * case in loop() do work: "inventory_salesman" is passed over at once, and a name with no case
     * matches nothing and does not call loop() again.
     */
    public void sendAll(List<String> list) {
        stringRouter = list;
        loop();
    }

    /**
     * Advances loopCounter and starts that route's work. Each branch either hands its rows to a
     * request, whose completion calls loop() again under SendAll, or calls loop() itself when
     * there is nothing to send. Once loopCounter passes the last route, the else branch runs the
     * completion step chosen by source.
     */
    void loop() {
        loopCounter++;
        if (loopCounter < stringRouter.size()) {
            String route = stringRouter.get(loopCounter);
            switch (route) {
                // Customers are read with getAllPending, not through dateNow as the other routes
                // are, so pending customers from any day are sent.
                case "customer": {
                    List<Customer> customers = new ArrayList<>();
                    // The Room read runs in doInBackground, off the main thread. onPostExecute
                    // runs on the main thread and decides whether to send or move on, so the
                    // request classes start from the main thread.
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            customers.clear();
                            customers.addAll(RoomDB.getAppDatabase(C.activity).customerDAO().getAllPending());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            // With no rows, loop() is called straight away, so an empty route
                            // costs one database read and no network call.
                            if (customers.size() > 0) {
                                sendCustomer(customers);
                            } else {
                                loop();
                            }
                        }
                    }.execute();
                    break;
                }
                // This route has no upload here; it only advances to the next route.
                case "inventory_salesman": {
                    loop();
                    break;
                }
                case "penjualan": {
                    List<Penjualan> penjualans = new ArrayList<>();
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            penjualans.clear();
                            // Passes dateNow to getPendingToday. The same value feeds the piutang,
                            // kunjungan, pembayaran_piutang, payment and pengembalian routes, so
                            // all of them share the day fixed at construction.
                            penjualans.addAll(RoomDB.getAppDatabase(C.activity).penjualanDAO().getPendingToday(dateNow));
                            System.out.println("penjualan pending " + penjualans.size());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                            if (penjualans.size() > 0) {
                                sendPenjualan(penjualans);
                            } else {
                                loop();
                            }
                        }
                    }.execute();
                    break;
                }
                // Debts go through PiutangRequest, which holds back any debt whose sale is still
                // pending. In sendAll()'s order the penjualan route has already run by this point.
                case "piutang": {
                    List<Piutang> piutangs = new ArrayList<>();
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            piutangs.clear();
                            piutangs.addAll(RoomDB.getAppDatabase(C.activity).piutangDAO().getPendingToday(dateNow));
                            System.out.println("Piutang pending " + piutangs.size());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                            if (piutangs.size() > 0) {
                                sendPiutang(piutangs);
                            } else {
                                loop();
                            }
                        }
                    }.execute();
                    break;
                }
                // Visits wait on their customer in KunjunganRequest. The customer route runs first
                // in sendAll()'s order, so customers synced there no longer block visits.
                case "kunjungan": {
                    List<Kunjungan> kunjungans = new ArrayList<>();
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            kunjungans.clear();
                            kunjungans.addAll(RoomDB.getAppDatabase(C.activity).kunjunganDAO().getPendingToday(dateNow));
                            System.out.println("Kunjungan pending " + kunjungans.size());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                            if (kunjungans.size() > 0) {
                                sendKunjungan(kunjungans);
                            } else {
                                loop();
                            }
                        }
                    }.execute();
                    break;
                }
                // Debt payments run last in sendAll()'s order, after payment and piutang, because
                // PembayaranPiutangRequest looks for pending rows of both before posting.
                case "pembayaran_piutang": {
                    List<PembayaranPiutang> pembayaranPiutang = new ArrayList<>();
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            pembayaranPiutang.clear();
                            pembayaranPiutang.addAll(RoomDB.getAppDatabase(C.activity).pembayaranPiutangDAO().getPendingToday(dateNow));
                            System.out.println("Pembayaran Piutang pending " + pembayaranPiutang.size());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                            if (pembayaranPiutang.size() > 0) {
                                sendPembayaranPiutang(pembayaranPiutang);
                            } else {
                                loop();
                            }
                        }
                    }.execute();
                    break;
                }
                // Payments go out before the pembayaran_piutang route because a successful payment
                // also passes its old and new ids to the debt-payment table.
                case "payment": {
                    List<Payment> payments = new ArrayList<>();
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            payments.clear();
                            payments.addAll(RoomDB.getAppDatabase(C.activity).paymentDAO().getPendingToday(dateNow));
                            System.out.println("Payment pending " + payments.size());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                            if (payments.size() > 0) {
                                sendPayment(payments);
                            } else {
                                loop();
                            }
                        }
                    }.execute();
                    break;
                }
                // Returns are checked against their sale in PengembalianRequest and may bring
                // their own details along through PengembalianDetailRequest.
                case "pengembalian": {
                    List<Pengembalian> pengembalians = new ArrayList<>();
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            pengembalians.clear();
                            pengembalians.addAll(RoomDB.getAppDatabase(C.activity).pengembalianDAO().getPendingToday(dateNow));
                            System.out.println("pengembalian pending " + pengembalians.size());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                            if (pengembalians.size() > 0) {
                                sendPengembalian(pengembalians);
                            } else {
                                loop();
                            }
                        }
                    }.execute();
                    break;
                }
            }
        } else {
            // All routes are done. With source HistoryFragment, the history screen's
            // resendFinish() is called if a fragment tagged fragmentHistory is found.
            // findFragmentByTag gives null otherwise, and then nothing is called.
            if (source.equalsIgnoreCase("HistoryFragment")) {
                HistoryFragment fs =
                        (HistoryFragment) fragmentActivity.getSupportFragmentManager().findFragmentByTag("fragmentHistory");
                if (fs != null) {
                    fs.resendFinish();
                }
            } else if (source.equalsIgnoreCase("DataSourceToday")) {
                // A local list of fourteen route names, hiding the field of the same name, is
                // built for DataSourceToday. These names are read by that class, not by loop().
                List<String> stringRouter = new ArrayList<>();
                stringRouter.add("user");
                stringRouter.add("customer");
                stringRouter.add("stok_salesman");
                stringRouter.add("penjualan");
                stringRouter.add("penjualan_detail");
                stringRouter.add("payment");
                stringRouter.add("pembayaran_piutang");
                stringRouter.add("pembayaran_piutang_detail");
                stringRouter.add("piutang");
                stringRouter.add("pengembalian");
                stringRouter.add("pengembalian_detail");
                stringRouter.add("kunjungan");
                stringRouter.add("rute");
                stringRouter.add("rute_customer");
                // setRouter is called before request(), so the new DataSourceToday works over this
                // list. It is given mApiService, C.activity and the source string MainActivity.
                DataSourceToday dataSourceToday = new DataSourceToday(mApiService, C.activity, "MainActivity");
                dataSourceToday.setRouter(stringRouter);
                dataSourceToday.request();
            }
        }
    }

    /**
     * Single-record entry point: wraps one customer in a new one-element list and starts sending
     * right away.
     */
    public void sendCustomer(Customer customer) {
        CustomerRequest request = new CustomerRequest(customer);
        request.send();
    }

    /**
     * Starts a CustomerRequest over the given list. The request keeps that list object itself, not
     * a copy.
     */
    public void sendCustomer(List<Customer> customer) {
        CustomerRequest request = new CustomerRequest(customer);
        request.send();
    }

    /**
     * Sends customers one per call. counter indexes listData, and each response or failure bumps
     * counter and calls send() again. The list is therefore worked through in order, with at most
     * one insertCustomer call in flight.
     */
    public class CustomerRequest {

        /**
         * Either a fresh one-item list or, through the list constructor, the caller's own list.
         */
        List<Customer> listData = new ArrayList<>();
        /**
         * Index of the record being sent. A record is sent only while counter is below
         * listData.size().
         */
        Integer counter = 0;

        public CustomerRequest(Customer data) {
            listData.add(data);
        }

        public CustomerRequest(List<Customer> list) {
            listData = list;
        }


        /**
         * Sends listData.get(counter) as Gson JSON or, once counter reaches the list size, runs
         * the completion step. Retrofit on Android delivers the callbacks on the main thread,
         * where counter is changed.
         */
        public void send() {
            // C.isTaskDone is cleared on every call and set back only in the completion branch, so
            // it stays false until the whole list has been walked.
            C.isTaskDone = false;
            // An empty list goes straight to the completion branch. For a two-customer list,
            // counter values 0 and 1 are sent, and counter 2 ends the request.
            if (listData.size() > 0 && counter < listData.size()) {
                String json = new Gson().toJson(listData.get(counter));
                mApiService.insertCustomer(json)
                        .enqueue(new Callback<CustomerResponse>() {
                            @Override
                            public void onResponse(Call<CustomerResponse> call, Response<CustomerResponse> response) {
                                if (response.isSuccessful()) {
                                    // A successful HTTP response can still carry success false in
                                    // its body. That case is logged and skipped like a failure.
                                    if (response.body().getSuccess() == Boolean.TRUE) {
                                        new AsyncTask<Void, Void, Void>() {
                                            Customer customer;
                                            Long customerOldId;

                                            @Override
                                            protected Void doInBackground(Void... voids) {
                                                // The first customer in the reply is the server's
                                                // copy of the record just sent. It is read inside
                                                // doInBackground because the database write follows
                                                // at once.
                                                customer = response.body().getCustomer().get(0);
                                                customerOldId = customer.getOldId();
                                                // The server copy is written over the local row with
                                                // oldId set to null.
                                                customer.setOldId(null);
                                                RoomDB.getAppDatabase(C.activity).customerDAO().update(customer);
                                                return null;
                                            }

                                            @Override
                                            protected void onPostExecute(Void unused) {
                                                super.onPostExecute(unused);
                                                // counter advances only after the database write has
                                                // finished, so the next customer is posted after
                                                // this row is updated.
                                                counter = counter + 1;
                                                send();
                                            }
                                        }.execute();
                                    } else {
                                        // The server refused the record. Its name is logged and
                                        // the record is skipped, and its local row is left as it
                                        // was.
                                        System.out.println(response.body().getMessage() + " " + listData.get(counter).getName());
                                        counter = counter + 1;
                                        send();
                                    }
                                } else {
                                    // For a non-2xx status, the record is skipped without touching
                                    // the local row, so that row is still there for a later run.
                                    System.out.println("NOT SUCCESS FULL " + response.message());
                                    counter = counter + 1;
                                    send();
                                }
                            }

                            @Override
                            public void onFailure(Call<CustomerResponse> call, Throwable t) {
                                // A network or conversion failure also moves on to the next
                                // record. Nothing is retried within this run.
                                System.out.println("ONFAILURE " + t.getMessage());
                                counter = counter + 1;
                                send();
                            }
                        });
            } else {
                // End of the list. Under SendAll the route chain resumes with the next route. With
                // source HistoryAdapter the history fragment is told, if it is found. Both can
                // happen for the same request.
                C.isTaskDone = true;
                if (action.equalsIgnoreCase("SendAll")) {
                    loop();
                }
                if (source.equalsIgnoreCase("HistoryAdapter")) {
                    HistoryFragment fs =
                            (HistoryFragment) fragmentActivity.getSupportFragmentManager().findFragmentByTag("fragmentHistory");
                    if (fs != null) {
                        fs.resendFinish();
                    }
                }
            }
        }

    }

    /**
     * Single-sale entry point: a one-element PenjualanRequest is built and started at once.
     */
    public void sendPenjualan(Penjualan penjualan) {
        PenjualanRequest request = new PenjualanRequest(penjualan);
        request.send();
    }


    /**
     * Sends the given sales in list order. The request uses this list object itself.
     */
    public void sendPenjualan(List<Penjualan> penjualan) {
        PenjualanRequest request = new PenjualanRequest(penjualan);
        request.send();
    }

    /**
     * Sends sale headers and, through PenjualanDetailRequest, their line items. A sale whose
     * customer is still pending is skipped. A sale with a non-null oldId has its header posted
     * first. A sale with a null oldId has only its pending details sent.
     */
    public class PenjualanRequest {

        List<Penjualan> listData = new ArrayList<>();
        Integer counter = 0;

        public PenjualanRequest(Penjualan data) {
            listData.add(data);
        }

        public PenjualanRequest(List<Penjualan> list) {
            listData = list;
        }


        /**
         * Each call looks up the current sale's customer in the background, then in onPostExecute
         * picks skip, post header or details only.
         */
        public void send() {
            C.isTaskDone = false;
            if (listData.size() > 0 && counter < listData.size()) {
                new AsyncTask<Void, Void, Void>() {
                    List<Customer> customers = new ArrayList<>();

                    @Override
                    protected Void doInBackground(Void... voids) {
                        // counter is not changed until onPostExecute, so the record read here is
                        // the same one checked there.
                        customers = RoomDB.getAppDatabase(C.activity).customerDAO().getPendingbyId(listData.get(counter).getCustomerId());
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void unused) {
                        super.onPostExecute(unused);
                        // A customer returned by getPendingbyId blocks this sale. The else branch
                        // at the end logs the customer id and moves on.
                        if (customers.size() < 1) {
                            // A non-null oldId means the header still has to be posted, which
                            // happens through the insertPenjualan call. A null oldId goes to the
                            // details-only branch further down.
                            if (listData.get(counter).getOldId() != null) {

                                if (listData.get(counter).getOldId() == null) {
                                    ExecutorService executor = Executors.newSingleThreadExecutor();
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    AtomicReference<List<PenjualanDetail>> penjualanDetails = new AtomicReference<>();

                                    executor.execute(() -> {
                                        penjualanDetails.set(RoomDB.getAppDatabase(C.activity).penjualanDetailDAO()
                                                .getPendingbyPenjualan(listData.get(counter).getId()));

                                        handler.post(() -> {
                                            if (penjualanDetails.get().size() > 0) {
                                                PenjualanDetailRequest request = new PenjualanDetailRequest(penjualanDetails.get());
                                                request.send();
                                            } else {
                                                counter = counter + 1;
                                                send();
                                            }
                                        });
                                    });
                                    executor.shutdown();

                                } else {
                                    // The whole sale record is serialised with Gson and posted.
                                    // The server's reply carries the saved copy, with its own id
                                    // and the local id in oldId.
                                    String json = new Gson().toJson(listData.get(counter));
                                    mApiService.insertPenjualan(json)
                                            .enqueue(new Callback<PenjualanResponse>() {
                                                @Override
                                                public void onResponse(Call<PenjualanResponse> call, Response<PenjualanResponse> response) {
                                                    if (response.isSuccessful()) {
                                                        // Read before the success flag is checked. It is the
                                                        // server copy that the id rewrite, the update and
                                                        // the later detail query all use.
                                                        Penjualan mainPenjualan = response.body().getPenjualan().get(0);
                                                        if (response.body().getSuccess() == Boolean.TRUE) {
                                                            new AsyncTask<Void, Void, Void>() {
                                                                String fileAbsolutePath = "";

                                                                @Override
                                                                protected Void doInBackground(Void... voids) {
                                                                    // The receipt image named in the reply is looked for
                                                                    // in the cache directory and uploaded with "nota"
                                                                    // only when the file exists. A null or empty name
                                                                    // skips the upload.
                                                                    if (mainPenjualan.getImageNota() != null && !mainPenjualan.getImageNota().equalsIgnoreCase("")) {
                                                                        fileAbsolutePath = C.activity.getBaseContext().getCacheDir().getAbsoluteFile().getAbsolutePath() + "/" + mainPenjualan.getImageNota();
                                                                        if (new File(fileAbsolutePath).exists()) {
                                                                            new UploadGotev().uploadMultipart(C.activity.getApplicationContext(), fileAbsolutePath, "nota");
                                                                        }
                                                                    }
                                                                    // The row, its details and its debt move from the
                                                                    // local id (oldId) to the server id, as ReSend does.
                                                                    RoomDB.getAppDatabase(C.activity).penjualanDAO().updateId(mainPenjualan.getId(), mainPenjualan.getOldId());
                                                                    RoomDB.getAppDatabase(C.activity).piutangDAO().updatePenjualan(mainPenjualan.getId(), mainPenjualan.getOldId());
                                                                    // Details must be rekeyed here, because the
                                                                    // follow-up task looks them up by
                                                                    // mainPenjualan.getId(), the server id.
                                                                    RoomDB.getAppDatabase(C.activity).penjualanDetailDAO().updatePenjualan(mainPenjualan.getId(), mainPenjualan.getOldId());
                                                                    // oldId is cleared only after the three rewrites,
                                                                    // since each of them passes it.
                                                                    mainPenjualan.setOldId(null);
                                                                    RoomDB.getAppDatabase(C.activity).penjualanDAO().update(mainPenjualan);
                                                                    return null;
                                                                }

                                                                @Override
                                                                protected void onPostExecute(Void unused) {
                                                                    super.onPostExecute(unused);
                                                                    // A second background task reads the pending details
                                                                    // only after the first task's writes have finished.
                                                                    // Chaining it from onPostExecute keeps that order.
                                                                    new AsyncTask<Void, Void, Void>() {
                                                                        List<PenjualanDetail> penjualanDetails = new ArrayList<>();

                                                                        @Override
                                                                        protected Void doInBackground(Void... voids) {
                                                                            // Looked up by the server id, which the details
                                                                            // carry after the rewrite above.
                                                                            penjualanDetails = RoomDB.getAppDatabase(C.activity).penjualanDetailDAO().getPendingbyPenjualan(mainPenjualan.getId());
                                                                            return null;
                                                                        }

                                                                        @Override
                                                                        protected void onPostExecute(Void unused) {
                                                                            super.onPostExecute(unused);
                                                                            // With no details, counter advances and send() goes on.
                                                                            // Once details are handed to PenjualanDetailRequest,
                                                                            // that request's completion moves the run forward by
                                                                            // rerunning this route through loop(). The rerun is
                                                                            // what picks up the remaining sales.
                                                                            if (penjualanDetails.size() > 0) {
                                                                                PenjualanDetailRequest request = new PenjualanDetailRequest(penjualanDetails);
                                                                                request.send();
                                                                            } else {
                                                                                counter = counter + 1;
                                                                                send();
                                                                            }
                                                                        }
                                                                    }.execute();
                                                                }
                                                            }.execute();
                                                        } else {
                                                            // The server answered success false. The sale is
                                                            // skipped without a log line, and its local row
                                                            // keeps its oldId.
                                                            counter = counter + 1;
                                                            send();
                                                        }
                                                    } else {
                                                        // For a non-2xx status, the sale and its details are
                                                        // left untouched and the next sale is taken.
                                                        System.out.println("NOT SUCCESS FULL " + response.message());
                                                        counter = counter + 1;
                                                        send();
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<PenjualanResponse> call, Throwable t) {
                                                    System.out.println("ONFAILURE " + t.getMessage());
                                                    counter = counter + 1;
                                                    send();
                                                }
                                            });
                                }
                            } else {
                                // The header is already on the server, so only its pending details
                                // are sent. As above, continuation comes from the detail request's
                                // completion, or from here when there are no details.
                                new AsyncTask<Void, Void, Void>() {
                                    List<PenjualanDetail> penjualanDetails = new ArrayList<>();

                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        // Details are looked up with the record's own id, which is
                                        // the only id this branch has.
                                        penjualanDetails = RoomDB.getAppDatabase(C.activity).penjualanDetailDAO().getPendingbyPenjualan(listData.get(counter).getId());
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void unused) {
                                        super.onPostExecute(unused);
                                        if (penjualanDetails.size() > 0) {
                                            PenjualanDetailRequest request = new PenjualanDetailRequest(penjualanDetails);
                                            request.send();
                                        } else {
                                            counter = counter + 1;
                                            send();
                                        }
                                    }
                                }.execute();
                            }

                        } else {
                            // Skip reason: a pending customer. Only the customer id is logged, and
                            // counter moves to the next sale.
                            System.out.println("Ada data customer pending" + listData.get(counter).getCustomerId());
                            counter = counter + 1;
                            send();
                        }
                    }
                }.execute();


            } else {
                // End of the sale list. Under SendAll this moves on to the next route. This point
                // is reached only when no detail request took over the run.
                C.isTaskDone = true;
                if (action.equalsIgnoreCase("SendAll")) {
                    loop();
                }
                if (source.equalsIgnoreCase("HistoryAdapter")) {
                    HistoryFragment fs =
                            (HistoryFragment) fragmentActivity.getSupportFragmentManager().findFragmentByTag("fragmentHistory");
                    if (fs != null) {
                        fs.resendFinish();
                    }
                }
            }
        }

    }

    /**
     * Sends the line items of one sale. It is started only from PenjualanRequest and holds no
     * reference back to it, so at the end it restarts the penjualan route instead of resuming that
     * request.
     */
    private class PenjualanDetailRequest {

        List<PenjualanDetail> listData = new ArrayList<>();
        Integer counter = 0;

        public PenjualanDetailRequest(PenjualanDetail data) {
            listData.add(data);
        }

        public PenjualanDetailRequest(List<PenjualanDetail> list) {
            listData = list;
        }


        /**
         * Same one-at-a-time walk as the header requests: each outcome bumps counter and calls
         * send() again.
         */
        public void send() {
            C.isTaskDone = false;
            if (listData.size() > 0 && counter < listData.size()) {
                String json = new Gson().toJson(listData.get(counter));
                mApiService.insertPenjualanDetail(json)
                        .enqueue(new Callback<PenjualanDetailResponse>() {
                            @Override
                            public void onResponse(Call<PenjualanDetailResponse> call, Response<PenjualanDetailResponse> response) {
                                if (response.isSuccessful()) {
                                    if (response.body().getSuccess() == Boolean.TRUE) {
                                        // Taken before the background task starts, so the task
                                        // writes the server's copy of the detail.
                                        PenjualanDetail penjualanDetail = response.body().getPenjualanDetail().get(0);
                                        new AsyncTask<Void, Void, Void>() {
                                            @Override
                                            protected Void doInBackground(Void... voids) {
                                                Long oldId = penjualanDetail.getOldId();
                                                penjualanDetail.getId();
                                                // The local detail row is moved from oldId to the
                                                // server id before update() writes the returned
                                                // object, which carries that server id.
                                                RoomDB.getAppDatabase(C.activity).penjualanDetailDAO().updateId(penjualanDetail.getId(), oldId);
                                                penjualanDetail.setOldId(null);
                                                RoomDB.getAppDatabase(C.activity).penjualanDetailDAO().update(penjualanDetail);
                                                return null;
                                            }

                                            @Override
                                            protected void onPostExecute(Void unused) {
                                                super.onPostExecute(unused);
                                                // The next detail is posted only after the rewrite
                                                // has been stored.
                                                counter = counter + 1;
                                                send();
                                            }
                                        }.execute();

                                    } else {
                                        // Refused by the server: the detail id is logged and that
                                        // detail is skipped. The other details of the sale are
                                        // still sent.
                                        System.out.println(response.body().getMessage() + " " + listData.get(counter).getId());
                                        counter = counter + 1;
                                        send();
                                    }
                                } else {
                                    System.out.println("NOT SUCCESS FULL " + response.message());
                                    counter = counter + 1;
                                    send();
                                }
                            }

                            @Override
                            public void onFailure(Call<PenjualanDetailResponse> call, Throwable t) {
                                System.out.println("ONFAILURE " + t.getMessage());
                                counter = counter + 1;
                                send();
                            }
                        });
            } else {
                C.isTaskDone = true;
                if (action.equalsIgnoreCase("SendAll")) {
                    // Example: in sendAll()'s order penjualan is at index 1, so loopCounter goes
                    // from 1 to 0 here and loop() raises it back to 1, reloading that day's
                    // pending sales. Without this step the route would end after the first sale
                    // that had details.
                    loopCounter = loopCounter - 1;
                    loop();
                }
                // With source HistoryAdapter the history fragment is told here as well, whatever
                // the action.
                if (source.equalsIgnoreCase("HistoryAdapter")) {
                    HistoryFragment fs =
                            (HistoryFragment) fragmentActivity.getSupportFragmentManager().findFragmentByTag("fragmentHistory");
                    if (fs != null) {
                        fs.resendFinish();
                    }
                }
            }
        }

    }

    /**
     * Single-debt entry point: wraps one debt and sends it.
     */
    public void sendPiutang(Piutang piutang) {
        PiutangRequest request = new PiutangRequest(piutang);
        request.send();
    }


    /**
     * Sends the given debts in order. Each one waits only on its own sale.
     */
    public void sendPiutang(List<Piutang> piutang) {
        PiutangRequest request = new PiutangRequest(piutang);
        request.send();
    }

    /**
     * Sends debts whose sale is not pending. A debt tied to a pending sale is skipped and logged
     * with its sale id.
     */
    public class PiutangRequest {

        List<Piutang> listData = new ArrayList<>();
        Integer counter = 0;

        public PiutangRequest(Piutang data) {
            listData.add(data);
        }

        public PiutangRequest(List<Piutang> list) {
            listData = list;
        }


        public void send() {
            C.isTaskDone = false;
            if (listData.size() > 0 && counter < listData.size()) {
                new AsyncTask<Void, Void, Void>() {
                    List<Penjualan> penjualans = new ArrayList<>();

                    @Override
                    protected Void doInBackground(Void... voids) {
                        // getPendingbyId is given the debt's sale id; any row it returns counts as
                        // a pending sale.
                        penjualans = RoomDB.getAppDatabase(C.activity).penjualanDAO().getPendingbyId(listData.get(counter).getPenjualanId());
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void unused) {
                        super.onPostExecute(unused);
                        // An empty result lets the debt be posted. There is no SingleSend override
                        // here, unlike in payments and returns.
                        if (penjualans.size() < 1) {
                            String json = new Gson().toJson(listData.get(counter));
                            mApiService.insertPiutang(json)
                                    .enqueue(new Callback<PiutangResponse>() {
                                        @Override
                                        public void onResponse(Call<PiutangResponse> call, Response<PiutangResponse> response) {
                                            if (response.isSuccessful()) {
                                                if (response.body().getSuccess() == Boolean.TRUE) {
                                                    new AsyncTask<Void, Void, Void>() {
                                                        @Override
                                                        protected Void doInBackground(Void... voids) {
                                                            // The server copy from the reply is read inside the
                                                            // background task and rewritten locally.
                                                            Piutang piutang = response.body().getPiutang().get(0);
                                                            Long oldId = piutang.getOldId();
                                                            // The row moves from its local id to the server id
                                                            // before update() writes the returned object.
                                                            RoomDB.getAppDatabase(C.activity).piutangDAO().updateId(piutang.getId(), oldId);
                                                            piutang.setOldId(null);
                                                            RoomDB.getAppDatabase(C.activity).piutangDAO().update(piutang);
                                                            // Both ids, local first, go to updatePiutang on the
                                                            // debt-payment detail table, so that detail rows
                                                            // keyed to this debt can follow its new id before
                                                            // the pembayaran_piutang route runs.
                                                            RoomDB.getAppDatabase(C.activity).pembayaranPiutangDetailDAO().updatePiutang(oldId, piutang.getId());

                                                            return null;
                                                        }

                                                        @Override
                                                        protected void onPostExecute(Void unused) {
                                                            super.onPostExecute(unused);
                                                            counter = counter + 1;
                                                            send();
                                                        }
                                                    }.execute();

                                                } else {
                                                    // Refused by the server: the debt id is logged and
                                                    // the debt is left as it was locally.
                                                    System.out.println(response.body().getMessage() + " " + listData.get(counter).getId());
                                                    counter = counter + 1;
                                                    send();
                                                }
                                            } else {
                                                System.out.println("NOT SUCCESS FULL " + response.message());
                                                counter = counter + 1;
                                                send();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<PiutangResponse> call, Throwable t) {
                                            System.out.println("ONFAILURE " + t.getMessage());
                                            counter = counter + 1;
                                            send();
                                        }
                                    });
                        } else {
                            // Skipped while the sale is pending. In a SendAll run the penjualan
                            // route came earlier, so this covers sales that did not get through.
                            System.out.println("Ada data penjualan pending" + listData.get(counter).getPenjualanId());
                            counter = counter + 1;
                            send();
                        }
                    }
                }.execute();

            } else {
                // End of the debt list. Under SendAll the next route starts.
                C.isTaskDone = true;
                if (action.equalsIgnoreCase("SendAll")) {
                    loop();
                }
                if (source.equalsIgnoreCase("HistoryAdapter")) {
                    HistoryFragment fs =
                            (HistoryFragment) fragmentActivity.getSupportFragmentManager().findFragmentByTag("fragmentHistory");
                    if (fs != null) {
                        fs.resendFinish();
                    }
                }
            }
        }

    }

    /**
     * Single-visit entry point: wraps one visit and sends it.
     */
    public void sendKunjungan(Kunjungan kunjungan) {
        KunjunganRequest request = new KunjunganRequest(kunjungan);
        request.send();
    }

    /**
     * Sends the given visits in order, each gated by its customer.
     */
    public void sendKunjungan(List<Kunjungan> kunjungan) {
        KunjunganRequest request = new KunjunganRequest(kunjungan);
        request.send();
    }

    /**
     * Sends visits whose customer is not pending. On success the visit image is uploaded if found,
     * and the local row is replaced by the server copy with oldId cleared.
     */
    public class KunjunganRequest {

        List<Kunjungan> listData = new ArrayList<>();
        Integer counter = 0;

        public KunjunganRequest(Kunjungan data) {
            listData.add(data);
        }

        public KunjunganRequest(List<Kunjungan> list) {
            listData = list;
        }


        public void send() {
            C.isTaskDone = false;
            if (listData.size() > 0 && counter < listData.size()) {
                new AsyncTask<Void, Void, Void>() {
                    List<Customer> customers = new ArrayList<>();

                    @Override
                    protected Void doInBackground(Void... voids) {
                        // Looks up the visit's customer among pending customers.
                        customers = RoomDB.getAppDatabase(C.activity).customerDAO().getPendingbyId(listData.get(counter).getCustomerId());
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void unused) {
                        super.onPostExecute(unused);
                        // No pending customer: the visit is posted. Otherwise the else branch logs
                        // and skips it.
                        if (customers.size() < 1) {
                            String json = new Gson().toJson(listData.get(counter));
                            mApiService.insertKunjungan(json)
                                    .enqueue(new Callback<KunjunganResponse>() {
                                        @Override
                                        public void onResponse(Call<KunjunganResponse> call, Response<KunjunganResponse> response) {
                                            if (response.isSuccessful()) {
                                                if (response.body().getSuccess() == Boolean.TRUE) {
                                                    new AsyncTask<Void, Void, Void>() {
                                                        String fileAbsolutePath = "";

                                                        @Override
                                                        protected Void doInBackground(Void... voids) {
                                                            // The server copy is read in the background task and
                                                            // written back below.
                                                            Kunjungan kunjungan = response.body().getKunjungan().get(0);
                                                            kunjungan.getOldId();

                                                            // The image named by getImageKunjungan is looked for
                                                            // under the app's files directory, the path that
                                                            // ends up in fileAbsolutePath. It is uploaded with
                                                            // "kunjungan" only if that file exists.
                                                            if (kunjungan.getImageKunjungan() != null && !kunjungan.getImageKunjungan().equalsIgnoreCase("")) {
                                                                fileAbsolutePath = C.activity.getBaseContext().getCacheDir().getAbsoluteFile().getAbsolutePath() + "/" + kunjungan.getImageKunjungan();
                                                                fileAbsolutePath = C.activity.getBaseContext().getFilesDir().getAbsoluteFile().getAbsolutePath() + "/" + kunjungan.getImageKunjungan();
                                                                if (new File(fileAbsolutePath).exists()) {
                                                                    new UploadGotev().uploadMultipart(C.activity.getApplicationContext(), fileAbsolutePath, "kunjungan");
                                                                }
                                                            }

                                                            // Unlike debts and payments, no updateId call is
                                                            // made. The returned visit, with oldId cleared, is
                                                            // written with update() directly.
                                                            kunjungan.setOldId(null);
                                                            RoomDB.getAppDatabase(C.activity).kunjunganDAO().update(kunjungan);

                                                            return null;
                                                        }

                                                        @Override
                                                        protected void onPostExecute(Void unused) {
                                                            super.onPostExecute(unused);
                                                            // counter moves on only after the upload check and
                                                            // the database write have both finished.
                                                            counter = counter + 1;
                                                            send();
                                                        }
                                                    }.execute();

                                                } else {
                                                    System.out.println(response.body().getMessage() + " " + listData.get(counter).getId());
                                                    counter = counter + 1;
                                                    send();
                                                }
                                            } else {
                                                System.out.println("NOT SUCCESS FULL " + response.message());
                                                counter = counter + 1;
                                                send();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<KunjunganResponse> call, Throwable t) {
                                            System.out.println("ONFAILURE " + t.getMessage());
                                            counter = counter + 1;
                                            send();
                                        }
                                    });
                        } else {
                            // The log names the first pending customer instead of the visit.
                            System.out.println("Ada data customer pending" + customers.get(0).getName());
                            counter = counter + 1;
                            send();
                        }
                    }
                }.execute();

            } else {
                // End of the visit list. Under SendAll the next route starts.
                C.isTaskDone = true;
                if (action.equalsIgnoreCase("SendAll")) {
                    loop();
                }
                if (source.equalsIgnoreCase("HistoryAdapter")) {
                    HistoryFragment fs =
                            (HistoryFragment) fragmentActivity.getSupportFragmentManager().findFragmentByTag("fragmentHistory");
                    if (fs != null) {
                        fs.resendFinish();
                    }
                }
            }
        }

    }

    /**
     * QR histories have no route in loop(); they are sent only through these two methods.
     */
    public void sendQrCodeHistory(QrCodeHistory qrCodeHistory) {
        QrCodeHistoryRequest request = new QrCodeHistoryRequest(qrCodeHistory);
        request.send();
    }


    /**
     * Sends the given QR histories in order, each gated by its customer.
     */
    public void sendQrCodeHistory(List<QrCodeHistory> qrCodeHistories) {
        QrCodeHistoryRequest request = new QrCodeHistoryRequest(qrCodeHistories);
        request.send();
    }

    /**
     * Sends QR code histories whose customer is not pending. On success it uploads the before and
     * after photos, updates the history row and stores the QR code on the customer.
     */
    public class QrCodeHistoryRequest {

        List<QrCodeHistory> listData = new ArrayList<>();
        Integer counter = 0;

        public QrCodeHistoryRequest(QrCodeHistory data) {
            listData.add(data);
        }

        public QrCodeHistoryRequest(List<QrCodeHistory> list) {
            listData = list;
        }


        public void send() {
            C.isTaskDone = false;
            if (listData.size() > 0 && counter < listData.size()) {
                new AsyncTask<Void, Void, Void>() {
                    List<Customer> customers = new ArrayList<>();

                    @Override
                    protected Void doInBackground(Void... voids) {
                        // Looks up the history's customer among pending customers.
                        customers = RoomDB.getAppDatabase(C.activity).customerDAO().getPendingbyId(listData.get(counter).getCustomerId());
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void unused) {
                        super.onPostExecute(unused);
                        // With a pending customer, the history is skipped and the first pending
                        // customer's name is logged.
                        if (customers.size() < 1) {
                            String json = new Gson().toJson(listData.get(counter));
                            mApiService.insertQrCodeHistory(json)
                                    .enqueue(new Callback<QrCodeHistoryResponse>() {
                                        @Override
                                        public void onResponse(Call<QrCodeHistoryResponse> call, Response<QrCodeHistoryResponse> response) {
                                            if (response.isSuccessful()) {
                                                if (response.body().getSuccess() == Boolean.TRUE) {
                                                    new AsyncTask<Void, Void, Void>() {
                                                        String fileAbsolutePath = "";

                                                        @Override
                                                        protected Void doInBackground(Void... voids) {
                                                            QrCodeHistory qrCodeHistory = response.body().getQrCodeHistory().get(0);
                                                            System.out.println("INI data CUSTOMER");
                                                            System.out.println(response.body().getCustomer());
                                                            // The reply must also carry a customer. Its id is
                                                            // used below to store the QR code on the customer
                                                            // row.
                                                            Customer customer = response.body().getCustomer().get(0);
                                                            qrCodeHistory.getOldId();

                                                            // The before and after photos are handled alike:
                                                            // each named file in the cache directory is uploaded
                                                            // with "qr_code_history" if it exists, one after the
                                                            // other.
                                                            if (qrCodeHistory.getPhotoBefore() != null && !qrCodeHistory.getPhotoBefore().equalsIgnoreCase("")) {
                                                                fileAbsolutePath = C.activity.getBaseContext().getCacheDir().getAbsoluteFile().getAbsolutePath() + "/" + qrCodeHistory.getPhotoBefore();
                                                                if (new File(fileAbsolutePath).exists()) {
                                                                    new UploadGotev().uploadMultipart(C.activity.getApplicationContext(), fileAbsolutePath, "qr_code_history");
                                                                }
                                                            }

                                                            if (qrCodeHistory.getPhotoAfter() != null && !qrCodeHistory.getPhotoAfter().equalsIgnoreCase("")) {
                                                                fileAbsolutePath = C.activity.getBaseContext().getCacheDir().getAbsoluteFile().getAbsolutePath() + "/" + qrCodeHistory.getPhotoAfter();
                                                                if (new File(fileAbsolutePath).exists()) {
                                                                    new UploadGotev().uploadMultipart(C.activity.getApplicationContext(), fileAbsolutePath, "qr_code_history");
                                                                }
                                                            }

                                                            // The history is written back with oldId cleared,
                                                            // and then the customer row takes this history's QR
                                                            // code.
                                                            qrCodeHistory.setOldId(null);
                                                            RoomDB.getAppDatabase(C.activity).qrCodeHistoryDao().update(qrCodeHistory);
                                                            // Uses the customer id from the reply, not the one
                                                            // held by the local record.
                                                            RoomDB.getAppDatabase(C.activity).customerDAO().updateQrCode(customer.getId(), qrCodeHistory.getQrCode());

                                                            return null;
                                                        }

                                                        @Override
                                                        protected void onPostExecute(Void unused) {
                                                            super.onPostExecute(unused);
                                                            counter = counter + 1;
                                                            send();
                                                        }
                                                    }.execute();

                                                } else {
                                                    System.out.println(response.body().getMessage() + " " + listData.get(counter).getId());
                                                    counter = counter + 1;
                                                    send();
                                                }
                                            } else {
                                                System.out.println("NOT SUCCESS FULL " + response.message());
                                                counter = counter + 1;
                                                send();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<QrCodeHistoryResponse> call, Throwable t) {
                                            System.out.println("ONFAILURE " + t.getMessage());
                                            counter = counter + 1;
                                            send();
                                        }
                                    });
                        } else {
                            System.out.println("Ada data customer pending" + customers.get(0).getName());
                            counter = counter + 1;
                            send();
                        }
                    }
                }.execute();

            } else {
                // Under SendAll this still calls loop(), which advances to whatever route follows
                // the current loopCounter.
                C.isTaskDone = true;
                if (action.equalsIgnoreCase("SendAll")) {
                    loop();
                }
                if (source.equalsIgnoreCase("HistoryAdapter")) {
                    HistoryFragment fs =
                            (HistoryFragment) fragmentActivity.getSupportFragmentManager().findFragmentByTag("fragmentHistory");
                    if (fs != null) {
                        fs.resendFinish();
                    }
                }
            }
        }

    }

    /**
     * Single debt-payment entry point. It is often used with SingleSend, which relaxes the pending
     * checks below.
     */
    public void sendPembayaranPiutang(PembayaranPiutang pembayaranPiutang) {
        PembayaranPiutangRequest request = new PembayaranPiutangRequest(pembayaranPiutang);
        request.send();
    }

    /**
     * Sends the given debt payments in order.
     */
    public void sendPembayaranPiutang(List<PembayaranPiutang> pembayaranPiutang) {
        PembayaranPiutangRequest request = new PembayaranPiutangRequest(pembayaranPiutang);
        request.send();
    }

    /**
     * Sends debt payment headers and, through PembayaranDetailRequest, their details. A header is
     * blocked by a pending customer; under any action but SingleSend it is also blocked by a
     * pending payment or by pending debts of the same customer.
     */
    public class PembayaranPiutangRequest {

        List<PembayaranPiutang> listData = new ArrayList<>();
        Integer counter = 0;

        public PembayaranPiutangRequest(PembayaranPiutang data) {
            listData.add(data);
        }

        public PembayaranPiutangRequest(List<PembayaranPiutang> list) {
            listData = list;
        }


        /**
         * Each call does three lookups in the background, then in onPostExecute picks skip,
         * details only or post header.
         */
        public void send() {
            C.isTaskDone = false;
            if (listData.size() > 0 && counter < listData.size()) {
                new AsyncTask<Void, Void, Void>() {
                    List<Customer> customers = new ArrayList<>();
                    List<Payment> payments = new ArrayList<>();
                    List<Piutang> piutangs = new ArrayList<>();

                    @Override
                    protected Void doInBackground(Void... voids) {
                        // Three lookups feed the check below: pending customers by customer id,
                        // pending payments by payment id, and pending debts for the same customer.
                        customers = RoomDB.getAppDatabase(C.activity).customerDAO().getPendingbyId(listData.get(counter).getCustomerId());
                        payments = RoomDB.getAppDatabase(C.activity).paymentDAO().getPendingbyId(listData.get(counter).getPaymentId());
                        piutangs = RoomDB.getAppDatabase(C.activity).piutangDAO().getPendingbyCustomer(listData.get(counter).getCustomerId());
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void unused) {
                        super.onPostExecute(unused);
                        // Example: with no pending customer, one pending payment and no pending
                        // debts, "SendAll" gives false and the record is skipped, while
                        // "SingleSend" gives true and it is sent. A pending customer blocks it
                        // under either action.
                        if (customers.size() < 1 && (payments.size() < 1 && piutangs.size() < 1 || action.equalsIgnoreCase("SingleSend"))) {
                            // A null oldId marks a header already on the server, so only its
                            // pending details are loaded and sent.
                            if (listData.get(counter).getOldId() == null) {
                                // The single-thread executor runs the Room query off the main
                                // thread. The Handler on the main Looper brings the result back
                                // there, where counter and send() are used by the other callbacks.
                                ExecutorService executor = Executors.newSingleThreadExecutor();
                                Handler handler = new Handler(Looper.getMainLooper());
                                AtomicReference<List<PembayaranPiutangDetail>> pembayaranDetails = new AtomicReference<>();

                                // Execute the task on a background thread using the executor
                                executor.execute(() -> {

                                    // counter is read on the executor thread, but nothing changes
                                    // it until the posted block runs.
                                    pembayaranDetails.set(RoomDB.getAppDatabase(C.activity).pembayaranPiutangDetailDAO()
                                            .getPendingbyPembayaran(listData.get(counter).getId()));

                                    // Display the result on the UI thread using the handler
                                    handler.post(() -> {
                                        // Details go to PembayaranDetailRequest, or the next
                                        // header is taken when there are none.
                                        if (pembayaranDetails.get().size() > 0) {
                                            PembayaranDetailRequest request = new PembayaranDetailRequest(pembayaranDetails.get());
                                            request.send();
                                        } else {
                                            counter = counter + 1;
                                            send();
                                        }
                                    });
                                });
                                // shutdown() lets the already queued query finish and then ends
                                // the thread; the executor takes no further tasks.
                                executor.shutdown();

                                // Returning here keeps the header from being posted again by the
                                // code that follows.
                                return;
                            }
                            // Reached only with a non-null oldId: the header is serialised and
                            // posted.
                            String json = new Gson().toJson(listData.get(counter));
                            mApiService.insertPembayaran(json)
                                    .enqueue(new Callback<PembayaranPiutangResponse>() {
                                        @Override
                                        public void onResponse(Call<PembayaranPiutangResponse> call, Response<PembayaranPiutangResponse> response) {
                                            if (response.isSuccessful()) {
                                                // Read before the success check. Its id is the
                                                // server id used later to load pending details.
                                                com.obberel.salesupport.service.storage.model.PembayaranPiutang pembayaraN =
                                                        response.body().getPembayaranPiutang().get(0);

                                                if (response.body().getSuccess() == Boolean.TRUE) {
                                                    new AsyncTask<Void, Void, Void>() {
                                                        String fileAbsolutePath = "";

                                                        @Override
                                                        protected Void doInBackground(Void... voids) {
                                                            PembayaranPiutang pembayaranPiutang = response.body().getPembayaranPiutang().get(0);
                                                            // An image name containing "retur", in any case, is
                                                            // not uploaded. Other names are uploaded from the
                                                            // cache directory with "nota" when the file exists.
                                                            if (pembayaranPiutang.getImageNota() != null && !pembayaranPiutang.getImageNota().equalsIgnoreCase("") && !pembayaranPiutang.getImageNota().toLowerCase().contains("retur")) {
                                                                fileAbsolutePath = C.activity.getBaseContext().getCacheDir().getAbsoluteFile().getAbsolutePath() + "/" + pembayaranPiutang.getImageNota();
                                                                if (new File(fileAbsolutePath).exists()) {
                                                                    new UploadGotev().uploadMultipart(C.activity.getApplicationContext(), fileAbsolutePath, "nota");
                                                                }
                                                            }
                                                            // oldId is saved before it is cleared, because both
                                                            // the header rekey and the detail rekey need it.
                                                            Long oldId = pembayaranPiutang.getOldId();
                                                            RoomDB.getAppDatabase(C.activity).pembayaranPiutangDAO().updateId(pembayaranPiutang.getId(), oldId);
                                                            pembayaranPiutang.setOldId(null);
                                                            RoomDB.getAppDatabase(C.activity).pembayaranPiutangDAO().update(pembayaranPiutang);
                                                            // Details move to the server id before the follow-up
                                                            // task queries them by pembayaraN.getId().
                                                            RoomDB.getAppDatabase(C.activity).pembayaranPiutangDetailDAO().updatePembayaran(pembayaranPiutang.getId(), oldId);
                                                            return null;
                                                        }

                                                        @Override
                                                        protected void onPostExecute(Void unused) {
                                                            super.onPostExecute(unused);
                                                            new AsyncTask<Void, Void, Void>() {
                                                                List<PembayaranPiutangDetail> pembayaranDetails = new ArrayList<>();

                                                                @Override
                                                                protected Void doInBackground(Void... voids) {
                                                                    // Only details still pending under the server id are
                                                                    // sent. A header without any ends here and the next
                                                                    // header is taken.
                                                                    pembayaranDetails = RoomDB.getAppDatabase(C.activity).pembayaranPiutangDetailDAO()
                                                                            .getPendingbyPembayaran(pembayaraN.getId());
                                                                    return null;
                                                                }

                                                                @Override
                                                                protected void onPostExecute(Void unused) {
                                                                    super.onPostExecute(unused);
                                                                    // With no details, counter steps on here. Otherwise
                                                                    // PembayaranDetailRequest's completion reruns the
                                                                    // pembayaran_piutang route, and that rerun continues
                                                                    // with the remaining records.
                                                                    if (pembayaranDetails.size() > 0) {
                                                                        PembayaranDetailRequest request = new PembayaranDetailRequest(pembayaranDetails);
                                                                        request.send();
                                                                    } else {
                                                                        counter = counter + 1;
                                                                        send();
                                                                    }
                                                                }
                                                            }.execute();
                                                        }
                                                    }.execute();

                                                } else {
                                                    // Refused by the server: the header id is logged and
                                                    // the header keeps its local id.
                                                    System.out.println(response.body().getMessage() + " " + listData.get(counter).getId());
                                                    counter = counter + 1;
                                                    send();
                                                }
                                            } else {
                                                System.out.println("NOT SUCCESS FULL " + response.message());
                                                counter = counter + 1;
                                                send();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<PembayaranPiutangResponse> call, Throwable t) {
                                            System.out.println("ONFAILURE " + t.getMessage());
                                            counter = counter + 1;
                                            send();
                                        }
                                    });
                        } else {
                            // Skipped because a customer, payment or debt it depends on is
                            // pending. Only the customer id is logged.
                            System.out.println("Ada data pending" + listData.get(counter).getCustomerId());
                            counter = counter + 1;
                            send();
                        }
                    }
                }.execute();


            } else {
                // End of the header list. Under SendAll the next route starts.
                C.isTaskDone = true;
                if (action.equalsIgnoreCase("SendAll")) {
                    loop();
                }
                if (source.equalsIgnoreCase("HistoryAdapter")) {
                    HistoryFragment fs =
                            (HistoryFragment) fragmentActivity.getSupportFragmentManager().findFragmentByTag("fragmentHistory");
                    if (fs != null) {
                        fs.resendFinish();
                    }
                }
            }
        }

    }

    /**
     * Sends debt-payment details one by one. It is started only from PembayaranPiutangRequest and
     * reruns the pembayaran_piutang route when done.
     */
    private class PembayaranDetailRequest {

        List<PembayaranPiutangDetail> listData = new ArrayList<>();
        Integer counter = 0;

        public PembayaranDetailRequest(PembayaranPiutangDetail data) {
            listData.add(data);
        }

        public PembayaranDetailRequest(List<PembayaranPiutangDetail> list) {
            listData = list;
        }


        public void send() {
            C.isTaskDone = false;
            if (listData.size() > 0 && counter < listData.size()) {
                String json = new Gson().toJson(listData.get(counter));
                mApiService.insertPembayaranDetail(json)
                        .enqueue(new Callback<PembayaranPiutangDetailResponse>() {
                            @Override
                            public void onResponse(Call<PembayaranPiutangDetailResponse> call, Response<PembayaranPiutangDetailResponse> response) {
                                if (response.isSuccessful()) {
                                    if (response.body().getSuccess() == Boolean.TRUE) {
                                        // Taken before the background task, so the task writes the
                                        // server's copy.
                                        PembayaranPiutangDetail pembayaranDetail = response.body().getPembayaranPiutangDetail().get(0);
                                        new AsyncTask<Void, Void, Void>() {
                                            @Override
                                            protected Void doInBackground(Void... voids) {
                                                Long oldId = pembayaranDetail.getOldId();
                                                pembayaranDetail.getPembayaranPiutangId();
                                                // The detail row moves from oldId to the server id
                                                // before update() writes the returned object.
                                                RoomDB.getAppDatabase(C.activity).pembayaranPiutangDetailDAO().updateId(pembayaranDetail.getId(), oldId);
                                                pembayaranDetail.setOldId(null);
                                                RoomDB.getAppDatabase(C.activity).pembayaranPiutangDetailDAO().update(pembayaranDetail);
                                                return null;
                                            }

                                            @Override
                                            protected void onPostExecute(Void unused) {
                                                super.onPostExecute(unused);
                                                // The next detail is posted only after this one has
                                                // been stored.
                                                counter = counter + 1;
                                                send();
                                            }
                                        }.execute();

                                    } else {
                                        System.out.println(response.body().getMessage() + " " + listData.get(counter).getId());
                                        counter = counter + 1;
                                        send();
                                    }
                                } else {
                                    System.out.println("NOT SUCCESS FULL " + response.message());
                                    counter = counter + 1;
                                    send();
                                }
                            }

                            @Override
                            public void onFailure(Call<PembayaranPiutangDetailResponse> call, Throwable t) {
                                System.out.println("ONFAILURE " + t.getMessage());
                                counter = counter + 1;
                                send();
                            }
                        });
            } else {
                C.isTaskDone = true;
                if (action.equalsIgnoreCase("SendAll")) {
                    // Example: pembayaran_piutang is index 6 in sendAll()'s order. loopCounter
                    // drops to 5 and loop() lifts it back to 6, so the route reloads its pending
                    // headers and carries on with those after the one just finished.
                    loopCounter = loopCounter - 1;
                    loop();
                }
                // With source HistoryAdapter the history fragment is told even outside SendAll.
                if (source.equalsIgnoreCase("HistoryAdapter")) {
                    HistoryFragment fs =
                            (HistoryFragment) fragmentActivity.getSupportFragmentManager().findFragmentByTag("fragmentHistory");
                    if (fs != null) {
                        fs.resendFinish();
                    }
                }
            }
        }

    }

    /**
     * Single-payment entry point, whose pending-sale check is lifted when the action is
     * SingleSend.
     */
    public void sendPayment(Payment payment) {
        PaymentRequest request = new PaymentRequest(payment);
        request.send();
    }

    /**
     * Sends the given payments in order.
     */
    public void sendPayment(List<Payment> payment) {
        PaymentRequest request = new PaymentRequest(payment);
        request.send();
    }

    /**
     * Sends payments whose sale is not pending, or any payment under SingleSend. On success it
     * uploads the proof image and rekeys the payment and the debt payments that point at it.
     */
    public class PaymentRequest {

        List<Payment> listData = new ArrayList<>();
        Integer counter = 0;

        public PaymentRequest(Payment data) {
            listData.add(data);
        }

        public PaymentRequest(List<Payment> list) {
            listData = list;
        }


        public void send() {
            C.isTaskDone = false;
            if (listData.size() > 0 && counter < listData.size()) {
                new AsyncTask<Void, Void, Void>() {
                    List<Penjualan> penjualans = new ArrayList<>();

                    @Override
                    protected Void doInBackground(Void... voids) {
                        // getPendingbyId is given the payment's sale id; any returned row counts
                        // as a pending sale.
                        penjualans = RoomDB.getAppDatabase(C.activity).penjualanDAO().getPendingbyId(listData.get(counter).getPenjualanId());
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void unused) {
                        super.onPostExecute(unused);
                        // Example: with two pending rows for the sale, "SendAll" skips the payment
                        // and "SingleSend" sends it anyway. With none, either action sends it.
                        if (penjualans.size() < 1 || action.equalsIgnoreCase("SingleSend")) {
                            String json = new Gson().toJson(listData.get(counter));
                            mApiService.insertPayment(json)
                                    .enqueue(new Callback<PaymentResponse>() {
                                        @Override
                                        public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                                            if (response.isSuccessful()) {
                                                if (response.body().getSuccess() == Boolean.TRUE) {
                                                    new AsyncTask<Void, Void, Void>() {
                                                        String fileAbsolutePath = "";

                                                        @Override
                                                        protected Void doInBackground(Void... voids) {

                                                            Payment payment = response.body().getPayment().get(0);
                                                            // The proof of payment named by getBuktiBayar is
                                                            // uploaded from the cache directory with "nota" when
                                                            // the file exists.
                                                            if (payment.getBuktiBayar() != null && !payment.getBuktiBayar().equalsIgnoreCase("")) {
                                                                fileAbsolutePath = C.activity.getBaseContext().getCacheDir().getAbsoluteFile().getAbsolutePath() + "/" + payment.getBuktiBayar();
                                                                if (new File(fileAbsolutePath).exists()) {
                                                                    new UploadGotev().uploadMultipart(C.activity.getApplicationContext(), fileAbsolutePath, "nota");
                                                                }
                                                            }
                                                            // The local id is kept before it is cleared, because
                                                            // the rekeys after update() still need it.
                                                            Long oldId = payment.getOldId();
                                                            RoomDB.getAppDatabase(C.activity).paymentDAO().updateId(payment.getId(), oldId);
                                                            payment.setOldId(null);
                                                            RoomDB.getAppDatabase(C.activity).paymentDAO().update(payment);
                                                            // The local and server payment ids go to
                                                            // updatePayment on the debt-payment table, so debt
                                                            // payments referring to this payment can carry the
                                                            // new id. In sendAll()'s order the payment route
                                                            // runs before pembayaran_piutang.
                                                            RoomDB.getAppDatabase(C.activity).pembayaranPiutangDAO().updatePayment(oldId, payment.getId());
                                                            return null;
                                                        }

                                                        @Override
                                                        protected void onPostExecute(Void unused) {
                                                            super.onPostExecute(unused);
                                                            counter = counter + 1;
                                                            send();
                                                        }
                                                    }.execute();

                                                } else {
                                                    // Refused by the server: the payment id is logged
                                                    // and the payment is skipped.
                                                    System.out.println(response.body().getMessage() + " " + listData.get(counter).getId());
                                                    counter = counter + 1;
                                                    send();
                                                }
                                            } else {
                                                System.out.println("NOT SUCCESS FULL " + response.message());
                                                counter = counter + 1;
                                                send();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<PaymentResponse> call, Throwable t) {
                                            System.out.println("ONFAILURE " + t.getMessage());
                                            counter = counter + 1;
                                            send();
                                        }
                                    });
                        } else {
                            // Skipped while its sale is pending; the sale id is logged.
                            System.out.println("Ada data penjualan pending" + listData.get(counter).getPenjualanId());
                            counter = counter + 1;
                            send();
                        }
                    }
                }.execute();

            } else {
                // End of the payment list. Under SendAll the next route starts.
                C.isTaskDone = true;
                if (action.equalsIgnoreCase("SendAll")) {
                    loop();
                }
                if (source.equalsIgnoreCase("HistoryAdapter")) {
                    HistoryFragment fs =
                            (HistoryFragment) fragmentActivity.getSupportFragmentManager().findFragmentByTag("fragmentHistory");
                    if (fs != null) {
                        fs.resendFinish();
                    }
                }
            }
        }

    }


    /**
     * Single-return entry point, whose pending-sale check is lifted when the action is SingleSend.
     */
    public void sendPengembalian(Pengembalian pengembalian) {
        PengembalianRequest request = new PengembalianRequest(pengembalian);
        request.send();
    }

    /**
     * Sends the given returns in order.
     */
    public void sendPengembalian(List<Pengembalian> pengembalian) {
        PengembalianRequest request = new PengembalianRequest(pengembalian);
        request.send();
    }

    /**
     * Sends return headers and, through PengembalianDetailRequest, their details. A return with a
     * pending sale is skipped unless SingleSend. A non-null oldId posts the header; a null oldId
     * sends only the pending details.
     */
    public class PengembalianRequest {

        List<Pengembalian> listData = new ArrayList<>();
        Integer counter = 0;

        public PengembalianRequest(Pengembalian data) {
            listData.add(data);
        }

        public PengembalianRequest(List<Pengembalian> list) {
            listData = list;
        }


        public void send() {
            C.isTaskDone = false;
            if (listData.size() > 0 && counter < listData.size()) {
                new AsyncTask<Void, Void, Void>() {
                    List<Penjualan> penjualans = new ArrayList<>();

                    @Override
                    protected Void doInBackground(Void... voids) {
                        // Looks up the return's sale among pending sales. The count is printed for
                        // tracing.
                        penjualans = RoomDB.getAppDatabase(C.activity).penjualanDAO().getPendingbyId(listData.get(counter).getPenjualanId());
                        System.out.println(penjualans.size());
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void unused) {
                        super.onPostExecute(unused);
                        // Example: one pending sale with "SendAll" skips the return here, while
                        // the same data with "SingleSend" goes on to the oldId check.
                        if (penjualans.size() >= 1 && !action.equalsIgnoreCase("SingleSend")) {
                            System.out.println("Ada data penjualan pending" + listData.get(counter).getPenjualanId());
                            counter = counter + 1;
                            send();
                        } else if (listData.get(counter).getOldId() != null) {
                            if (listData.get(counter).getOldId() == null) {
                                ExecutorService executor = Executors.newSingleThreadExecutor();
                                Handler handler = new Handler(Looper.getMainLooper());
                                AtomicReference<List<PengembalianDetail>> pengembalianDetails = new AtomicReference<>();

                                // Execute the task on a background thread using the executor
                                executor.execute(() -> {

                                    pengembalianDetails.set(RoomDB.getAppDatabase(C.activity).pengembalianDetailDAO()
                                            .getPendingbyPengembalian(listData.get(counter).getId()));

                                    // Display the result on the UI thread using the handler
                                    handler.post(() -> {
                                        if (pengembalianDetails.get().size() > 0) {
                                            PengembalianDetailRequest request = new PengembalianDetailRequest(pengembalianDetails.get());
                                            request.send();
                                        } else {
                                            counter = counter + 1;
                                            send();
                                        }
                                    });
                                });
                                executor.shutdown();

                                return;
                            }
                            // The return record is serialised with Gson and posted.
                            String json = new Gson().toJson(listData.get(counter));
                            mApiService.insertPengembalian(json)
                                    .enqueue(new Callback<PengembalianResponse>() {
                                        @Override
                                        public void onResponse(Call<PengembalianResponse> call, Response<PengembalianResponse> response) {
                                            if (response.isSuccessful()) {
                                                // Read before the success check. It is the server
                                                // copy used for the upload, the rekeys and the
                                                // detail query.
                                                Pengembalian pengembalian =
                                                        response.body().getPengembalian().get(0);
                                                if (response.body().getSuccess() == Boolean.TRUE) {
                                                    new AsyncTask<Void, Void, Void>() {
                                                        String fileAbsolutePath = "";

                                                        @Override
                                                        protected Void doInBackground(Void... voids) {
                                                            // The receipt image named by getImageNota is
                                                            // uploaded from the cache directory with "nota" when
                                                            // the file exists.
                                                            if (pengembalian.getImageNota() != null && !pengembalian.getImageNota().equalsIgnoreCase("")) {
                                                                fileAbsolutePath = C.activity.getBaseContext().getCacheDir().getAbsoluteFile().getAbsolutePath() + "/" + pengembalian.getImageNota();
                                                                if (new File(fileAbsolutePath).exists()) {
                                                                    new UploadGotev().uploadMultipart(C.activity.getApplicationContext(), fileAbsolutePath, "nota");
                                                                }
                                                            }
                                                            // The local id is kept before setOldId(null),
                                                            // because the detail rekey after the update still
                                                            // needs it.
                                                            Long oldId = pengembalian.getOldId();
                                                            RoomDB.getAppDatabase(C.activity).pengembalianDAO().updateId(pengembalian.getId(), pengembalian.getOldId());
                                                            System.out.println(pengembalian.toString());
                                                            pengembalian.setOldId(null);
                                                            RoomDB.getAppDatabase(C.activity).pengembalianDAO().update(pengembalian);
                                                            // Details are rekeyed before the follow-up query,
                                                            // which looks them up by the server id.
                                                            RoomDB.getAppDatabase(C.activity).pengembalianDetailDAO().updatePengembalian(pengembalian.getId(), oldId);
                                                            return null;
                                                        }

                                                        @Override
                                                        protected void onPostExecute(Void unused) {
                                                            super.onPostExecute(unused);
                                                            // Runs after the writes above have finished, so the
                                                            // query sees the rekeyed details.
                                                            new AsyncTask<Void, Void, Void>() {
                                                                List<PengembalianDetail> pengembalianDetails = new ArrayList<>();

                                                                @Override
                                                                protected Void doInBackground(Void... voids) {
                                                                    pengembalianDetails = RoomDB.getAppDatabase(C.activity).pengembalianDetailDAO()
                                                                            .getPendingbyPengembalian(pengembalian.getId());
                                                                    return null;
                                                                }

                                                                @Override
                                                                protected void onPostExecute(Void unused) {
                                                                    super.onPostExecute(unused);
                                                                    if (pengembalianDetails.size() > 0) {
                                                                        PengembalianDetailRequest request = new PengembalianDetailRequest(pengembalianDetails);
                                                                        request.send();
                                                                    } else {
                                                                        counter = counter + 1;
                                                                        send();
                                                                    }
                                                                }
                                                            }.execute();
                                                        }
                                                    }.execute();

                                                } else {
                                                    // success false from the server: the return is
                                                    // skipped without a log line.
                                                    counter = counter + 1;
                                                    send();
                                                }
                                            } else {
                                                // For a non-2xx status, the return and its details
                                                // stay as they are locally.
                                                System.out.println("NOT SUCCESS FULL " + response.message());
                                                counter = counter + 1;
                                                send();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<PengembalianResponse> call, Throwable t) {
                                            System.out.println("ONFAILURE " + t.getMessage());
                                            counter = counter + 1;
                                            send();
                                        }
                                    });
                        } else {
                            // The header was synced earlier, so only its pending details go out.
                            // Continuation again comes from PengembalianDetailRequest's
                            // completion, or from here when there are no details.
                            System.out.println("SKIPSKIP");
                            new AsyncTask<Void, Void, Void>() {
                                List<PengembalianDetail> pengembalianDetails = new ArrayList<>();

                                @Override
                                protected Void doInBackground(Void... voids) {
                                    pengembalianDetails = RoomDB.getAppDatabase(C.activity).pengembalianDetailDAO()
                                            .getPendingbyPengembalian(listData.get(counter).getId());
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    if (pengembalianDetails.size() > 0) {
                                        PengembalianDetailRequest request = new PengembalianDetailRequest(pengembalianDetails);
                                        request.send();
                                    } else {
                                        counter = counter + 1;
                                        send();
                                    }
                                }
                            }.execute();
                        }
                    }
                }.execute();

            } else {
                // End of the return list. Under SendAll the next route starts.
                C.isTaskDone = true;
                if (action.equalsIgnoreCase("SendAll")) {
                    loop();
                }
                if (source.equalsIgnoreCase("HistoryAdapter")) {
                    HistoryFragment fs =
                            (HistoryFragment) fragmentActivity.getSupportFragmentManager().findFragmentByTag("fragmentHistory");
                    if (fs != null) {
                        fs.resendFinish();
                    }
                }
            }
        }

    }

    /**
     * Sends return details one by one. It is started only from PengembalianRequest and reruns the
     * pengembalian route when done under SendAll.
     */
    private class PengembalianDetailRequest {

        List<PengembalianDetail> listData = new ArrayList<>();
        Integer counter = 0;

        public PengembalianDetailRequest(PengembalianDetail data) {
            listData.add(data);
        }

        public PengembalianDetailRequest(List<PengembalianDetail> list) {
            listData = list;
        }


        public void send() {
            C.isTaskDone = false;
            if (listData.size() > 0 && counter < listData.size()) {
                String json = new Gson().toJson(listData.get(counter));
                mApiService.insertPengembalianDetail(json)
                        .enqueue(new Callback<PengembalianDetailResponse>() {
                            @Override
                            public void onResponse(Call<PengembalianDetailResponse> call, Response<PengembalianDetailResponse> response) {
                                if (response.isSuccessful()) {
                                    if (response.body().getSuccess() == Boolean.TRUE) {
                                        // Taken before the background task, so the task writes the
                                        // server's copy.
                                        PengembalianDetail pengembalianDetail = response.body().getPengembalianDetail().get(0);
                                        new AsyncTask<Void, Void, Void>() {
                                            @Override
                                            protected Void doInBackground(Void... voids) {
                                                Long oldId = pengembalianDetail.getOldId();
                                                // The detail row moves from oldId to the server id
                                                // before update() writes the returned object.
                                                RoomDB.getAppDatabase(C.activity).pengembalianDetailDAO().updateId(pengembalianDetail.getId(), oldId);
                                                pengembalianDetail.setOldId(null);
                                                RoomDB.getAppDatabase(C.activity).pengembalianDetailDAO().update(pengembalianDetail);
                                                return null;
                                            }

                                            @Override
                                            protected void onPostExecute(Void unused) {
                                                super.onPostExecute(unused);
                                                // The next detail is posted only after this one has
                                                // been stored.
                                                counter = counter + 1;
                                                send();
                                            }
                                        }.execute();

                                    } else {
                                        System.out.println(response.body().getMessage() + " " + listData.get(counter).getId());
                                        counter = counter + 1;
                                        send();
                                    }
                                } else {
                                    System.out.println("NOT SUCCESS FULL " + response.message());
                                    counter = counter + 1;
                                    send();
                                }
                            }

                            @Override
                            public void onFailure(Call<PengembalianDetailResponse> call, Throwable t) {
                                System.out.println("ONFAILURE " + t.getMessage());
                                counter = counter + 1;
                                send();
                            }
                        });
            } else {
                C.isTaskDone = true;
                if (action.equalsIgnoreCase("SendAll")) {
                    // Example: pengembalian is index 4 in sendAll()'s order. The decrement makes
                    // loop() reload index 4, so returns after the one whose details just finished
                    // are picked up in the rerun.
                    loopCounter = loopCounter - 1;
                    loop();
                }
                // With source HistoryAdapter the history fragment is told here too, whatever the
                // action.
                if (source.equalsIgnoreCase("HistoryAdapter")) {
                    HistoryFragment fs =
                            (HistoryFragment) fragmentActivity.getSupportFragmentManager().findFragmentByTag("fragmentHistory");
                    if (fs != null) {
                        fs.resendFinish();
                    }
                }
            }
        }

    }
}
