/*
 * Hosts the customer-route RecyclerView. onCreateView inflates the layout, binds rvCustomer and
 * gives it a linear layout manager, which lists vertically by default. loadDataRute then attaches
 * a CustomerRuteAdapter over the host activity's visit list. loadDataRute needs onCreateView to
 * have run first, because it uses the activity and rvCustomer fields set there.
 */
package com.obberel.salesupport.ui.kunjunganrute;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obberel.salesupport.KunjunganRuteActivity;
import com.obberel.salesupport.R;

public class MenuListFragment extends Fragment {
    Activity activity;

    @BindView(R.id.rvCustomer)
    RecyclerView rvCustomer;

    CustomerRuteAdapter crAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_kunjungan_rute_customer, container, false);
        // The activity is cached here, so it stays null until the view has been created.
        activity = getActivity();
        ButterKnife.bind(this, view);

        rvCustomer.setLayoutManager(new LinearLayoutManager(activity));

        return view;
    }

    public void loadDataRute() {
        // A fresh adapter is built on every call instead of updating the old one, and the host
        // activity must be a KunjunganRuteActivity.
        crAdapter = new CustomerRuteAdapter(activity, ((KunjunganRuteActivity) activity).getKunjunganModels());
        rvCustomer.setAdapter(crAdapter);
        crAdapter.notifyDataSetChanged();
    }

}
