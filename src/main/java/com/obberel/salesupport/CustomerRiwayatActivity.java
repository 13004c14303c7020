/*
 * Shows a customer's type, name, address and phone from the launching Intent's extras above tabs
 * whose pages come from SectionsPagerAdapter. onCreate sets the layout, binds the views, links the
 * ViewPager to the TabLayout and fills the header last, after ButterKnife.bind has set the
 * TextViews it writes to.
 */
package com.obberel.salesupport;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.ui.customer_riwayat.SectionsPagerAdapter;
import com.google.android.material.tabs.TabLayout;

public class CustomerRiwayatActivity extends AppCompatActivity {

    Activity activity;
    BaseApiService mApiService;

    @BindView(R.id.tvTipe)
    TextView tvTipe;
    @BindView(R.id.tvNamaCustomer)
    TextView tvNamaCustomer;
    @BindView(R.id.tvAlamat)
    TextView tvAlamat;
    @BindView(R.id.tvTelp)
    TextView tvTelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_riwayat);
        activity = this;
        mApiService = UtilsApi.getAPIService();
        ButterKnife.bind(this);

        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);

        initHeader();
    }

    void initHeader() {
        // Upper-cases only the first character, so "toko abc" becomes "Toko abc"; the customerNama
        // extra must be present and non-empty, because substring(0, 1) throws on an empty string
        // and a missing extra is null.
        tvNamaCustomer.setText(activity.getIntent().getStringExtra("customerNama").substring(0, 1).toUpperCase() + activity.getIntent().getStringExtra("customerNama").substring(1));
        tvAlamat.setText(activity.getIntent().getStringExtra("customerAlamat"));
        tvTelp.setText(activity.getIntent().getStringExtra("customerTelepon"));
        tvTipe.setText(activity.getIntent().getStringExtra("customerTipe"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
