/*
 * Shows the logged-in salesman's profile and access rights, each read from Preferences once when
 * the view is created. It also shows the salesman taken over today, which loadTakeOver reads from
 * Room on a background thread and writes to the view on the main thread. A tap on the take-over
 * row opens TakeOverSalesmanActivity.
 */
package com.obberel.salesupport.ui.main.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obberel.salesupport.Preferences;
import com.obberel.salesupport.R;
import com.obberel.salesupport.TakeOverSalesmanActivity;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.TakeOverSalesman;
import com.krishna.securetimer.SecureTimer;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * The "Akun" tab: the logged-in salesman's profile and access rights as stored in Preferences at
 * login, today's take-over, and the entry to taking over another salesman.
 */
public class MyAccountFragment extends Fragment {

    @BindView(R.id.tvAngkaBergabung)
    TextView tvAngkaBergabung;
    @BindView(R.id.tvNamaSalesman)
    TextView tvNamaSalesman;
    @BindView(R.id.tvTipeSalesman)
    TextView tvTipeSalesman;
    @BindView(R.id.tvAksesKredit)
    TextView tvAksesKredit;
    @BindView(R.id.tvAksesRetur)
    TextView tvAksesRetur;
    @BindView(R.id.tvAksesMultiTransaksi)
    TextView tvAksesMultiTransaksi;
    @BindView(R.id.tvAksesMultiKredit)
    TextView tvAksesMultiKredit;
    @BindView(R.id.tvAksesAutoKreditNoo)
    TextView tvAksesAutoKreditNoo;
    @BindView(R.id.tvRutePermanen)
    TextView tvRutePermanen;
    @BindView(R.id.tvKunjunganEkstra)
    TextView tvKunjunganEkstra;
    @BindView(R.id.tvTurnOverSalesman)
    TextView tvTurnOverSalesman;

    public MyAccountFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_account, container, false);
        ButterKnife.bind(this, view);

        // Every value is read only here, so a change to Preferences appears once this view is
        // created again.
        tvAngkaBergabung.setText(Preferences.getSalesmanJoinDate(getActivity()));
        tvNamaSalesman.setText(Preferences.getSalesmanName(getActivity()));
        tvTipeSalesman.setText(Preferences.getSalesmanTipe(getActivity()));
        tvAksesKredit.setText(Preferences.getAksesKredit(getActivity()));
        tvAksesRetur.setText(Preferences.getAksesRetur(getActivity()));
        tvAksesMultiTransaksi.setText(Preferences.getAksesDoubleTransaksi(getActivity()));
        tvAksesAutoKreditNoo.setText(Preferences.getAksesKreditNoo(getActivity()));
        // 1 is a fixed route, as in KunjunganAntrianActivity.
        tvRutePermanen.setText(Preferences.getIsFixedRoute(getActivity()) == 1 ? "Ya" : "Tidak");
        loadTakeOver();

        return view;
    }

    /** Today's take-over, read off the main thread as TakeOverSalesmanActivity reads it. */
    private void loadTakeOver() {
        new AsyncTask<Void, Void, List<TakeOverSalesman>>() {
            @Override
            protected List<TakeOverSalesman> doInBackground(Void... voids) {
                // The day comes from SecureTimer rather than the device clock and is formatted as
                // yyyy-MM-dd for getSelected; the context is taken from the bound TextView.
                return RoomDB.getAppDatabase(tvTurnOverSalesman.getContext()).takeOverSalesmanDAO().getSelected(
                        new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(tvTurnOverSalesman.getContext()).getCurrentDate()));
            }

            @Override
            protected void onPostExecute(List<TakeOverSalesman> selected) {
                // Only the first selected row is shown; an empty list shows the fallback text
                // instead.
                tvTurnOverSalesman.setText(selected.size() > 0 ? selected.get(0).getNamaSalesman() : "Tidak ada salesman aktif");
            }
        }.execute();
    }

    @OnClick(R.id.llTurnOverSalesman)
    void openTurnOver() {
        // The take-over text is loaded only in onCreateView, so a change made in that activity
        // shows once this view is created again.
        startActivity(new Intent(getActivity(), TakeOverSalesmanActivity.class));
    }
}
