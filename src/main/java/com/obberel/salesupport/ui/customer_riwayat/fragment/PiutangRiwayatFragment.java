/*
 * Lists one customer's PiutangJoin rows from the local Room database, filtered against the current
 * time. onCreateView reads the customer id from the host activity's intent and gives the adapter
 * the piutangJoin list. reloadData runs on every onResume and on each tap of cpbReload, queries
 * off the main thread and passes the result to the adapter. cpbReload acts as both progress
 * indicator and retry button: it is hidden once rows arrive and stays visible when none do.
 */
package com.obberel.salesupport.ui.customer_riwayat.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;
import br.com.simplepass.loadingbutton.presentation.State;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obberel.salesupport.R;
import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.PiutangJoin;
import com.obberel.salesupport.ui.customer_riwayat.PageViewModel;
import com.obberel.salesupport.ui.pelunasan_piutang.PiutangJoinAdapter2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PiutangRiwayatFragment extends Fragment {
    @BindView(R.id.rvPiutang)
    RecyclerView rvPiutang;
    @BindView(R.id.cpbReload)
    CircularProgressButton cpbReload;

    /**
     * Starts empty so the adapter has a list when it is built; each reload replaces this reference
     * with the new query result.
     */
    List<PiutangJoin> piutangJoin = new ArrayList<>();
    PiutangJoinAdapter2 pjAdapter;
    BaseApiService mApiService;
    Activity activity;
    /**
     * Customer id from the activity's "customerId" intent extra; it is 0 when the extra is absent.
     */
    Long selectedCustomer;
    Unbinder unbinder;

    private static final String ARG_SECTION_NUMBER = "section_number";

    private PageViewModel pageViewModel;

    /**
     * Stores index under ARG_SECTION_NUMBER so that onCreate can pass it on to the page view
     * model.
     */
    public static PiutangRiwayatFragment newInstance(int index) {
        PiutangRiwayatFragment fragment = new PiutangRiwayatFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageViewModel = ViewModelProviders.of(this).get(PageViewModel.class);
        // Used when the fragment has no arguments, as with newInstance().
        int index = 1;
        if (getArguments() != null) {
            index = getArguments().getInt(ARG_SECTION_NUMBER);
        }
        pageViewModel.setIndex(index);
    }

    public static PiutangRiwayatFragment newInstance() {
        return new PiutangRiwayatFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_piutang_riwayat, container, false);

        activity = getActivity();
        mApiService = UtilsApi.getAPIService();
        unbinder = ButterKnife.bind(this, root);

        cpbReload.saveInitialState();

        selectedCustomer = activity.getIntent().getLongExtra("customerId", 0L);
        System.out.println(selectedCustomer);

        // The "RIWAYAT" string is passed to the adapter unchanged; rows appear only after
        // reloadData calls recreate.
        pjAdapter = new PiutangJoinAdapter2(piutangJoin, activity, rvPiutang, "RIWAYAT");
        rvPiutang.setLayoutManager(new LinearLayoutManager(activity));
        rvPiutang.setAdapter(pjAdapter);

        return root;
    }

    @OnClick(R.id.cpbReload)
    public void reloadData() {
        // A successful earlier load hides the button, so it is shown again before the progress
        // animation starts.
        cpbReload.setVisibility(View.VISIBLE);
        cpbReload.startAnimation();
        @SuppressLint("StaticFieldLeak")
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Runs on a background thread. The current time is formatted as "yyyy-MM-dd
                // HH:mm:ss" in the device's default time zone and passed to the query together
                // with the customer id. A new formatter is made on each call, so no formatter
                // instance is shared.
                piutangJoin = RoomDB
                        .getAppDatabase(activity)
                        .piutangDAO()
                        .getJoinPembayaranCustomerbyIdCustomer(
                                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                                selectedCustomer
                        );
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // unbind in onDestroyView sets cpbReload to null, so a query that finishes after
                // the view is gone stops here without touching views.
                if (cpbReload == null) {
                    return;
                }
                if (piutangJoin.size() > 0) {
                    pjAdapter.recreate(piutangJoin);
                    // Reverts only while the button is morphing or showing progress. For example,
                    // 2 rows replace the list, stop the spinner and hide the button.
                    if (cpbReload.getState().equals(State.MORPHING) || cpbReload.getState().equals(State.PROGRESS)) {
                        cpbReload.revertAnimation();
                    }
                    cpbReload.setVisibility(View.GONE);
                } else {
                    // recreate runs in this branch too, so an empty result clears rows shown by an
                    // earlier load.
                    pjAdapter.recreate(piutangJoin);
                    Toast.makeText(activity, "Data piutang tidak ditemukan !", Toast.LENGTH_SHORT).show();
                    // The button is reverted but stays visible, so the user can tap it to retry.
                    if (cpbReload.getState().equals(State.MORPHING) || cpbReload.getState().equals(State.PROGRESS)) {
                        cpbReload.revertAnimation();
                    }
                }
            }
        };
        task.execute();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the list each time the fragment returns to the foreground, not only when it is
        // first shown.
        reloadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Undoes the GONE state left by a successful load before the button is reverted and
        // disposed.
        cpbReload.setVisibility(View.VISIBLE);

        if (cpbReload.getState().equals(State.MORPHING) || cpbReload.getState().equals(State.PROGRESS)) {
            cpbReload.revertAnimation();
        }

        // Must run before unbind, because unbind sets cpbReload to null.
        cpbReload.dispose();
        unbinder.unbind();
    }
}
