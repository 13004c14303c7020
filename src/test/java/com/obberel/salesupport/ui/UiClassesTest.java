/*
 * Drives real activities under Robolectric. It covers the MainActivity drawer and its tabs, the
 * history tab filled from the Room database, the order queue filled from an intent extra, and the
 * ButterKnife view fields of KunjunganActivity. setUp sets the server property to a loopback port
 * and makes paused AsyncTasks run inline on the calling thread. tearDown clears that property and
 * resets the database singleton. The idle helper advances the main looper by one second. select
 * clicks a drawer row and returns the fragment found under a tag.
 */
package com.obberel.salesupport.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import butterknife.BindView;

import com.obberel.salesupport.AntrianOrderActivity;
import com.obberel.salesupport.KunjunganActivity;
import com.obberel.salesupport.MainActivity;
import com.obberel.salesupport.R;
import com.obberel.salesupport.service.network.RetrofitClientOnce;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Penjualan;
import com.obberel.salesupport.ui.main.fragment.DashboardFragment;
import com.obberel.salesupport.ui.main.fragment.DataCenterFragment;
import com.obberel.salesupport.ui.main.fragment.HistoryFragment;
import com.obberel.salesupport.ui.main.fragment.MyAccountFragment;
import com.obberel.salesupport.ui.slidingrootnav.SlidingRootNavLayout;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class UiClassesTest {

    @Before
    public void setUp() {
        // Nothing listens there: any request fails at once on the loopback address.
        System.setProperty(RetrofitClientOnce.SERVER_PROPERTY, "http://127.0.0.1:1");
        // With Runnable::run as executor, AsyncTask background work runs synchronously on the
        // calling thread instead of on a pool, so it has finished before the assertions.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        System.clearProperty(RetrofitClientOnce.SERVER_PROPERTY);
        RoomDB.destroyInstance();
    }

    private static void idle() {
        // Under the paused looper, posted and delayed tasks run only when the clock moves. One
        // second covers fragment transactions and drawer moves queued by a click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Fragment select(MainActivity a, int position, String tag) {
        RecyclerView list = a.findViewById(R.id.list);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // positions used in this class (0 to 3) must be on screen.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        return a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void drawerOpensAndEachItemShowsItsTab() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("fragmentDashboard") instanceof DashboardFragment);

        SlidingRootNavLayout nav = (SlidingRootNavLayout) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        // With the menu closed, a back press is expected to open the drawer rather than finish the
        // activity, as the next assertion checks.
        a.onBackPressed();
        idle();
        assertTrue(nav.isMenuOpened());

        assertTrue(select(a, 1, "fragmentAccount") instanceof MyAccountFragment);
        // Picking an item is expected to close the drawer again.
        assertTrue(nav.isMenuClosed());
        assertTrue(select(a, 2, "fragmentHistory") instanceof HistoryFragment);
        assertTrue(select(a, 3, "fragmentDataCenter") instanceof DataCenterFragment);
        assertTrue(select(a, 0, "fragmentDashboard") instanceof DashboardFragment);
    }

    @Test
    public void historyTabListsAnUnsentSale() {
        Penjualan p = new Penjualan();
        p.setId(7L);
        // oldId equal to id marks the sale unsent. Today's date in "yyyy-MM-dd HH:mm:ss" form
        // places it in the list the history tab shows.
        p.setOldId(7L);
        p.setNoNota("N-7");
        p.setTotalPenjualan(150000.0);
        p.setTanggalPenjualan(LocalDate.now() + " 09:00:00");
        RoomDB.getAppDatabase(ApplicationProvider.getApplicationContext()).penjualanDAO().insert(p);

        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        HistoryFragment f = (HistoryFragment) select(a, 2, "fragmentHistory");

        RecyclerView rv = f.getView().findViewById(R.id.rvRiwayat);
        assertEquals(1, rv.getAdapter().getItemCount());
        TextView konten = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvKonten);
        // 150000.0 is expected with dot thousand separators: "Rp 150.000".
        assertEquals("Nota N-7 Rp 150.000", konten.getText().toString());
    }

    @Test
    public void orderQueueListsThePendingOrdersItIsGiven() {
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), AntrianOrderActivity.class);
        // A JSON array with one warehouse entry and an empty stock history list, so the queue
        // holds exactly one row.
        i.putExtra("ORDER_AKTIF", "[{\"tanggal_riwayat\":\"2026-12-16\",\"gudang_id\":\"1\","
                + "\"gudang_nama\":\"Gudang Pusat\",\"condition\":\"GOOD\",\"stok_salesman_riwayat\":[]}]");
        AntrianOrderActivity a = Robolectric.buildActivity(AntrianOrderActivity.class, i).setup().get();
        idle();

        RecyclerView rv = a.findViewById(R.id.rvAntrianStok);
        assertEquals(1, rv.getAdapter().getItemCount());
        TextView gudang = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvNamaGudang);
        assertEquals("Gudang Pusat", gudang.getText().toString());
    }

    @Test
    public void kunjunganViewsAreBound() throws Exception {
        // Only create() runs, so every @BindView field must already be bound in onCreate. A null
        // field fails with that field's name as the message.
        KunjunganActivity a = Robolectric.buildActivity(KunjunganActivity.class).create().get();
        for (Field f : KunjunganActivity.class.getDeclaredFields()) {
            if (f.isAnnotationPresent(BindView.class)) {
                f.setAccessible(true);
                assertNotNull(f.getName(), f.get(a));
            }
        }
    }
}
