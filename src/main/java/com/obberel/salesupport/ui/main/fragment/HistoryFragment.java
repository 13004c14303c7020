/*
 * Shows every record saved on the device today, one History row per record from eight tables, with
 * a search filter and a button that sends pending records. onCreateView binds the views and starts
 * loadHistory. loadHistory reads the tables on a background thread and hands the rows to
 * HistoryAdapter on the main thread. reSend checks the network and the shared C.isTaskDone flag
 * before starting RequestSend.sendAll. When sending ends, resendFinish stops the button animation,
 * reloads the list and refreshes MainActivity's pending count.
 */
package com.obberel.salesupport.ui.main.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obberel.salesupport.C;
import com.obberel.salesupport.MainActivity;
import com.obberel.salesupport.R;
import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.NetworkInfo;
import com.obberel.salesupport.service.network.RequestSend;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Customer;
import com.obberel.salesupport.service.storage.model.Kunjungan;
import com.obberel.salesupport.service.storage.model.Payment;
import com.obberel.salesupport.service.storage.model.PembayaranPiutang;
import com.obberel.salesupport.service.storage.model.Pengembalian;
import com.obberel.salesupport.service.storage.model.Penjualan;
import com.obberel.salesupport.service.storage.model.Piutang;
import com.obberel.salesupport.service.storage.model.QrCodeHistory;
import com.obberel.salesupport.ui.history.History;
import com.obberel.salesupport.ui.history.HistoryAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The "Riwayat" tab: today's records stored on the device with their sent status, a search box,
 * a send button per unsent row and a button that sends all pending records. Must be shown
 * under the tag "fragmentHistory", where RequestSend and RequestReSend look it up.
 */
public class HistoryFragment extends Fragment {

    /**
     * Label for a row that still has an old_id; status() labels every other row as sent.
     */
    private static final String STATUS_PENDING = "Belum Terkirim";

    @BindView(R.id.tvTanggal)
    TextView tvTanggal;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.cbtSinkron)
    CircularProgressButton cbtSinkron;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.llBottomHelper)
    LinearLayout llBottomHelper;
    @BindView(R.id.rvRiwayat)
    RecyclerView rvRiwayat;

    /**
     * Taken in onCreateView and used for the database, the adapter and the toasts; resendFinish
     * casts it to MainActivity.
     */
    FragmentActivity activity;
    BaseApiService mApiService;
    HistoryAdapter adapter;

    public HistoryFragment() {
        // Required empty public constructor
    }

    /**
     * ButterKnife binding must run first, because every later step here uses the bound views; the
     * list starts empty and is filled by the first loadHistory.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();
        mApiService = UtilsApi.getAPIService();

        // No Locale is passed, so the weekday and month names follow the device's default locale.
        tvTanggal.setText(new SimpleDateFormat("EEEE, dd MMMM yyyy").format(new Date()));

        adapter = new HistoryAdapter(new ArrayList<>(), activity, mApiService);
        rvRiwayat.setLayoutManager(new LinearLayoutManager(activity));
        rvRiwayat.setAdapter(adapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke filters the adapter's current rows; loadHistory applies the text
                // again after a reload, so the search stays in force.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        loadHistory();
        return view;
    }

    /**
     * Reads today's rows of every table the history list can send, off the main thread, and
     * replaces the list with them. Rows still holding an old_id are not sent yet. The search text
     * is applied again to the new list.
     */
    void loadHistory() {
        new AsyncTask<Void, Void, List<History>>() {
            @Override
            protected List<History> doInBackground(Void... voids) {
                RoomDB db = RoomDB.getAppDatabase(activity);
                List<History> histories = new ArrayList<>();
                // today's midnight, the form RequestSend passes to its *Today queries
                Calendar c = Calendar.getInstance();
                // Only the hour, minute and second are cleared; the format has no milliseconds
                // field, so 14:35:10 on a day becomes that day's 00:00:00.
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());

                // Rows are appended table by table in this order; each status comes from the
                // record's old_id through status().
                for (Customer cu : db.customerDAO().getToday(today)) {
                    histories.add(new History(cu.getId(), "Customer Baru", cu.getName() + " | " + cu.getOutletName(), null, "", status(cu.getOldId()), cu.getDtmCrt()));
                }
                for (Penjualan p : db.penjualanDAO().getToday(today)) {
                    // Only sales, receivables, repayments and payments carry an amount through
                    // amount(); the other types pass null.
                    histories.add(new History(p.getId(), "Penjualan", "Nota " + p.getNoNota() + " Rp ", amount(p.getTotalPenjualan()), "", status(p.getOldId()), p.getTanggalPenjualan()));
                }
                for (Piutang p : db.piutangDAO().getToday(today)) {
                    histories.add(new History(p.getId(), "Piutang", "Piutang Rp ", amount(p.getTotalPiutang()), "", status(p.getOldId()), p.getTanggalPiutang()));
                }
                for (Pengembalian p : db.pengembalianDAO().getToday(today)) {
                    histories.add(new History(p.getId(), "Retur", "Retur penjualan", null, "", status(p.getOldId()), p.getTanggalPengembalian()));
                }
                for (PembayaranPiutang p : db.pembayaranPiutangDAO().getToday(today)) {
                    histories.add(new History(p.getId(), "Pelunasan", "Pelunasan Rp ", amount(p.getTotalPembayaran()), "", status(p.getOldId()), p.getTanggalPembayaran()));
                }
                for (Payment p : db.paymentDAO().getToday(today)) {
                    histories.add(new History(p.getId(), "Payment", p.getTipe() + " Rp ", amount(p.getNominal()), "", status(p.getOldId()), p.getTanggalTransaksi()));
                }
                for (Kunjungan k : db.kunjunganDAO().getToday(today)) {
                    histories.add(new History(k.getId(), "Kunjungan", "Kunjungan " + k.getStatusToko(), null, "", status(k.getOldId()), k.getTanggalKunjungan()));
                }
                for (QrCodeHistory q : db.qrCodeHistoryDao().getToday(today)) {
                    histories.add(new History(q.getId(), "Qr Code", q.getAction() + " | " + q.getQrCode(), null, "", status(q.getOldId()), q.getDatetime()));
                }
                return histories;
            }

            @Override
            protected void onPostExecute(List<History> histories) {
                // The list is replaced before filtering, so the filter runs on the new rows and
                // not on the previous ones.
                adapter.recreate(histories);
                adapter.getFilter().filter(etSearch.getText());
            }
        }.execute();
    }

    /**
     * HistoryAdapter reads the amount back with Double.valueOf, so a missing amount stays null.
     */
    private static String amount(Number value) {
        // For example, an Integer of 15000 becomes "15000.0", which Double.valueOf reads back as
        // 15000.
        return value == null ? null : String.valueOf(value.doubleValue());
    }

    private static String status(Long oldId) {
        // Any non-null old_id, including 0, marks the row as pending.
        return oldId == null ? "Terkirim" : STATUS_PENDING;
    }

    @OnClick(R.id.cbtSinkron)
    void reSend() {
        // The checks run in order, offline first and then another send in progress; either one
        // returns before the button starts animating.
        if (!NetworkInfo.isOnline(activity)) {
            Toast.makeText(activity, "Anda sedang offline", Toast.LENGTH_LONG).show();
            return;
        }
        if (!C.isTaskDone) {
            Toast.makeText(activity, "Proses pengiriman lainnya sedang berlangsung, coba beberapa saat lagi", Toast.LENGTH_LONG).show();
            return;
        }
        // Started only after both checks pass, so an early return never leaves the button
        // spinning.
        cbtSinkron.startAnimation();
        // RequestSend calls resendFinish() when its last route is done.
        new RequestSend(activity, mApiService, "SendAll", "HistoryFragment").sendAll();
    }

    /**
     * Called when a resend ends: stops the button and reloads the list and the pending badge.
     */
    public void resendFinish() {
        // Stops the animation that reSend started; the reload then shows the new sent states.
        cbtSinkron.revertAnimation();
        loadHistory();
        ((MainActivity) activity).cekPending();
    }
}
