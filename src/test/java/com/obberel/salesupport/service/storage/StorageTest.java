/*
 * Tests the sale (penjualan) DAOs and the route-customer DAO on the Room database under
 * Robolectric. Before each test the singleton is reset and products 1 and 2 are inserted, which
 * the sale lines point at and getJoinProduk joins to. storeSale writes a sale header and two
 * lines. The tests read it back through the day, report and pending queries, rekey it the way a
 * resend does, or delete sent rows while pending ones survive.
 */
package com.obberel.salesupport.service.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import androidx.test.core.app.ApplicationProvider;

import com.obberel.salesupport.service.storage.model.Penjualan;
import com.obberel.salesupport.service.storage.model.PenjualanDetail;
import com.obberel.salesupport.service.storage.model.Produk;
import com.obberel.salesupport.service.storage.model.RuteCustomer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    /**
     * Every stored date uses this moment. Day queries pass "2024-05-02 00:00:00" to include it and
     * "2024-05-03 00:00:00" to exclude it.
     */
    private static final String TODAY = "2024-05-02 10:15:00";
    private RoomDB db;

    @Before
    public void open() {
        RoomDB.destroyInstance();
        db = RoomDB.getAppDatabase(ApplicationProvider.getApplicationContext());
        db.produkDAO().insertAll(Arrays.asList(
                new Produk(1, "Kretek 12", 1, 1, 12, 1, TODAY, TODAY, "K12", null, 1),
                new Produk(2, "Filter 16", 1, 1, 16, 1, TODAY, TODAY, "F16", null, 2)));
    }

    @After
    public void close() {
        db.close();
        RoomDB.destroyInstance();
    }

    /** A sale as PenjualanProdukActivity stores it: header and lines pending (old_id = id). */
    private void storeSale(long id, long customerId, int isKredit, Long oldId) {
        // isKredit selects cash or credit: 0 puts the 25,000 total under tunai in the report, as
        // the first test checks.
        Penjualan p = new Penjualan(id, 12, customerId, 3, 1, 1, 1, isKredit, 1, TODAY, TODAY, TODAY, 25000.0, "nota.jpg", "N-1", oldId, "k");
        db.penjualanDAO().insert(p);
        // Line ids are derived from the sale id, e.g. 1211 and 1212 for sale 121. A line gets
        // oldId equal to its own id only when the header has an oldId, so the lines share the
        // header's pending state.
        db.penjualanDetailDAO().insertAll(Arrays.asList(
                new PenjualanDetail(id * 10 + 1, id, 1, "GOOD STOCK", "P1", 0L, "B1", 2, TODAY, TODAY, 10000.0, 0, null, oldId == null ? null : id * 10 + 1, "k"),
                new PenjualanDetail(id * 10 + 2, id, 2, "GOOD STOCK", "P1", 0L, "B1", 1, TODAY, TODAY, 5000.0, 0, null, oldId == null ? null : id * 10 + 2, "k")));
    }

    @Test
    public void saleWithTwoLinesIsReadBackByTheSaleAndReportQueries() {
        storeSale(121L, 7L, 0, 121L);

        assertEquals(Double.valueOf(25000.0), db.penjualanDAO().getbyId(121L).getTotalPenjualan());
        assertEquals(1, db.penjualanDAO().getPendingToday("2024-05-02 00:00:00").size());
        assertEquals(0, db.penjualanDAO().getPendingToday("2024-05-03 00:00:00").size());
        assertEquals(2, db.penjualanDetailDAO().getPendingbyPenjualan(121L).size());
        assertEquals(2, db.penjualanDetailDAO().getJoinProduk(121L).size());
        assertEquals(1, db.penjualanDAO().getbyCustomerToday(7L, TODAY).size());
        // Summing over no matching rows gives null, not 0, as the next assertion shows for the
        // following day.
        assertEquals(Double.valueOf(25000.0), db.penjualanDAO().getTotalTunaiToday("2024-05-02 00:00:00"));
        assertNull(db.penjualanDAO().getTotalTunaiToday("2024-05-03 00:00:00"));
        assertEquals(Integer.valueOf(1), db.penjualanDAO().getHistoryCount(12, 1, TODAY));

        // CekLaporanActivity reads columns 0..4 as tunai, kredit, retur, tagihan, dp
        Cursor summary = db.penjualanDAO().laporanSummary(12, "2024-05-02");
        summary.moveToNext();
        assertEquals(25000L, summary.getLong(0));
        assertEquals(0L, summary.getLong(1));
        // The summary row has exactly the five columns named above: cash 25,000 and credit 0 for
        // this cash sale.
        assertEquals(5, summary.getColumnCount());
        summary.close();
    }

    @Test
    public void updateIdReKeysTheSaleAndItsLinesAsTheResendDoes() {
        // Stored here as a credit sale, with isKredit 1.
        storeSale(121L, 7L, 1, 121L);
        // RequestReSend: customer 7 came back as 900, the sale as 500 (server id, local old_id)
        db.penjualanDAO().updateCustomer(7L, 900L);
        db.penjualanDAO().updateId(500L, 121L);
        // Repoints both lines from sale 121 to 500. Without this, getJoinProduk(500) below would
        // find no lines.
        db.penjualanDetailDAO().updatePenjualan(500L, 121L);
        Penjualan sent = db.penjualanDAO().getbyId(500L);
        // Clearing oldId and writing the row back takes the sale off getPending.
        sent.setOldId(null);
        db.penjualanDAO().update(sent);

        assertNull(db.penjualanDAO().getbyId(121L));
        // sent was read after updateCustomer ran, so it already carries customer 900.
        assertEquals(Long.valueOf(900L), sent.getCustomerId());
        assertEquals(0, db.penjualanDAO().getPending().size());
        assertEquals(2, db.penjualanDetailDAO().getJoinProduk(500L).size());
    }

    @Test
    public void routeCustomerIdsAreTheCustomersIds() {
        db.ruteCustomerDAO().insert(new RuteCustomer(1, 3, 7L, 1, TODAY, TODAY));

        // getAllId returns the route's customer id (7), not the route row id (1), as an Integer
        // list.
        assertEquals(Arrays.asList(7), db.ruteCustomerDAO().getAllId());
    }

    @Test
    public void deleteSentKeepsUnsentRows() {
        // Sale 121 is stored with a null oldId, so it and its lines count as sent. Sale 122 keeps
        // its oldId and stays pending.
        storeSale(121L, 7L, 0, null);
        storeSale(122L, 7L, 0, 122L);

        db.penjualanDAO().deleteSent();
        db.penjualanDetailDAO().deleteSent();

        assertNull(db.penjualanDAO().getbyId(121L));
        assertEquals(Long.valueOf(122L), db.penjualanDAO().getPending().get(0).getId());
        // The list is empty although pending sale 122 remains, so getAllId does not include
        // pending sales.
        assertEquals(0, db.penjualanDAO().getAllId().size());
        // Only the two lines of pending sale 122 remain, because the lines of sale 121 had null
        // oldIds and were deleted.
        assertEquals(2, db.penjualanDetailDAO().getPending().size());
    }
}
