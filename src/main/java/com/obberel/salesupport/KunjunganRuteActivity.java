package com.obberel.salesupport;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.ui.kunjungan.KunjunganModel;
import com.obberel.salesupport.ui.kunjunganrute.CustomerRuteAdapter;
import com.obberel.salesupport.ui.kunjunganrute.MenuListFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.krishna.securetimer.SecureTimer;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mxn.soul.flowingdrawer_core.FlowingDrawer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Today's route customers: a row of cards over the map and the full list in the drawer menu
 * (MenuListFragment). Tapping a customer in the list brings its card into view. A "customerId"
 * extra (Long) picks the customer shown first.
 */
public class KunjunganRuteActivity extends AppCompatActivity {
    @BindView(R.id.drawerlayout)
    FlowingDrawer mDrawer;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.rv_on_top_of_map)
    RecyclerView recyclerView;
    @BindView(R.id.fabPosition)
    FloatingActionButton fabPosition;

    Activity activity;
    MenuListFragment menuListFragment;
    List<KunjunganModel> kunjunganModels = new ArrayList<>();

    /**
     * Indexed by Calendar.DAY_OF_WEEK (1 = Sunday), as in KunjunganAntrianActivity.
     */
    String[] hari = {
            "",
            "Minggu",
            "Senin",
            "Selasa",
            "Rabu",
            "Kamis",
            "Jumat",
            "Sabtu"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kunjungan_rute);
        ButterKnife.bind(this);
        activity = this;
        C.activity = this;

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        menuListFragment = new MenuListFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.id_container_menu, menuListFragment)
                .commit();
    }

    /**
     * Loads the route on every return to the screen, so visits made meanwhile show as visited.
     * The menu fragment's view exists by now, which loadDataRute needs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        C.activity = this;
        C.isActivityActive = true;

        Calendar startedCal = Calendar.getInstance();
        startedCal.setTime(SecureTimer.with(activity).getCurrentDate());
        // 0-based day number (Sunday = 0) for the fixed-route query.
        Integer intDay = startedCal.get(Calendar.DAY_OF_WEEK) - 1;
        int dowNow = startedCal.get(Calendar.DAY_OF_WEEK);
        String tanggal = new SimpleDateFormat("yyyy-MM-dd").format(SecureTimer.with(activity).getCurrentDate());

        new AsyncTask<Void, Void, List<KunjunganModel>>() {
            @Override
            protected List<KunjunganModel> doInBackground(Void... voids) {
                if (Preferences.getIsFixedRoute(activity) == 1) {
                    return RoomDB.getAppDatabase(activity).ruteDAO().getTodayCustomerNew(Preferences.getSalesmanId(activity), tanggal, intDay);
                } else {
                    return RoomDB.getAppDatabase(activity).kunjunganDAO().getTodayCustomer(Preferences.getSalesmanId(activity), hari[dowNow].toUpperCase(), tanggal);
                }
            }

            @Override
            protected void onPostExecute(List<KunjunganModel> result) {
                kunjunganModels = result;
                recyclerView.setAdapter(new CustomerRuteAdapter(activity, kunjunganModels));
                menuListFragment.loadDataRute();

                long customerId = getIntent().getLongExtra("customerId", 0);
                if (customerId != 0) {
                    clickById(String.valueOf(customerId));
                }
            }
        }.execute();
    }

    @Override
    protected void onStop() {
        super.onStop();
        C.isActivityActive = false;
    }

    public List<KunjunganModel> getKunjunganModels() {
        return kunjunganModels;
    }

    /**
     * Scrolls the cards over the map to the customer with this id; an unknown id changes nothing.
     */
    public void clickById(String id) {
        for (int i = 0; i < kunjunganModels.size(); i++) {
            if (String.valueOf(kunjunganModels.get(i).getId()).equals(id)) {
                recyclerView.scrollToPosition(i);
                return;
            }
        }
    }
}
