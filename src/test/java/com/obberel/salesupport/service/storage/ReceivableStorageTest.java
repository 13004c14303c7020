/*
 * Tests the receivable (piutang) and customer DAOs on the Room database under Robolectric. The
 * first test records one debt and pays part of it through a payment header plus detail pair. It
 * then checks the joined debt list, and checks it again once the rest is paid. The second test
 * moves a customer from a local id to a server id and checks that its pending mark is gone. Each
 * test gets the database from getAppDatabase in open(); close() closes it and calls
 * destroyInstance before the next test.
 */
package com.obberel.salesupport.service.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.obberel.salesupport.service.storage.model.Customer;
import com.obberel.salesupport.service.storage.model.PembayaranPiutang;
import com.obberel.salesupport.service.storage.model.PembayaranPiutangDetail;
import com.obberel.salesupport.service.storage.model.Piutang;
import com.obberel.salesupport.service.storage.model.PiutangJoin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReceivableStorageTest {

    private RoomDB db;

    @Before
    public void open() {
        db = RoomDB.getAppDatabase(ApplicationProvider.getApplicationContext());
    }

    @After
    public void close() {
        db.close();
        RoomDB.destroyInstance();
    }

    /**
     * Every customer built here belongs to salesman 3 with outlet name "Toko Budi", which the debt
     * join returns. Passing oldId equal to id makes the row show up in getPendingbyId, as the
     * rekey test checks; the debt test passes null.
     */
    private Customer customer(long id, Long oldId) {
        Customer c = new Customer();
        c.setId(id);
        c.setOldId(oldId);
        c.setSalesmanId(3);
        c.setName("Budi");
        c.setOutletName("Toko Budi");
        c.setTipe(0);
        return c;
    }

    /**
     * Writes one payment header (id pembayaranId) and one detail (id id) carrying the same
     * nominal, both tied to customer 7 and debt 11. Each gets oldId equal to its own id, so the
     * detail is found by getPendingbyPembayaran.
     */
    private void pay(long id, long pembayaranId, double nominal) {
        PembayaranPiutang bayar = new PembayaranPiutang();
        bayar.setId(pembayaranId);
        bayar.setOldId(pembayaranId);
        bayar.setCustomerId(7L);
        bayar.setPiutangId(11L);
        bayar.setTotalPembayaran(nominal);
        bayar.setIsLunas(0);
        bayar.setTanggalPembayaran("2024-01-20 09:00:00");
        db.pembayaranPiutangDAO().insert(bayar);
        PembayaranPiutangDetail detail = new PembayaranPiutangDetail();
        detail.setId(id);
        detail.setOldId(id);
        detail.setPembayaranPiutangId(pembayaranId);
        detail.setPiutangId(11L);
        detail.setNominal(nominal);
        detail.setIsLunas(0);
        detail.setDtmCrt("2024-01-20 09:00:00");
        db.pembayaranPiutangDetailDAO().insert(detail);
    }

    @Test
    public void partialPaymentLeavesRemainderOnDebtList() {
        db.customerDAO().insert(customer(7L, null));
        // Debt 11 of customer 7 with 1,000,000 owed; the assertions below read that amount back as
        // paid plus remainder.
        db.piutangDAO().insert(new Piutang(11L, 5L, "2024-01-10 08:00:00", 0, null, "2024-01-10 08:00:00", "2024-01-10 08:00:00", 1000000.0, 7L, null, "k1"));
        pay(31L, 21L, 400000.0);

        // The cutoff date 2024-01-25 falls after the payment timestamp of 2024-01-20, so the
        // payment counts toward the debt.
        List<PiutangJoin> debts = db.piutangDAO().getJoinPembayaranCustomer2("2024-01-25");
        assertEquals(1, debts.size());
        PiutangJoin debt = debts.get(0);
        assertEquals(Long.valueOf(7), debt.getCustomerId());
        assertEquals("Toko Budi", debt.getOutletName());
        assertEquals(400000.0, debt.getTotalPembayaran(), 0.001);
        // The remainder is derived from the debt and its payments: 1,000,000 − 400,000 = 600,000.
        assertEquals(600000.0, debt.getSisaPiutang(), 0.001);
        assertEquals(1, db.pembayaranPiutangDetailDAO().getPendingbyPembayaran(21L).size());
        assertEquals(1, db.pembayaranPiutangDetailDAO().getbyPiutang(11L).size());

        // A second detail of 600,000 brings the payments to 1,000,000, leaving 0 owed, so the debt
        // no longer appears in the list.
        pay(32L, 22L, 600000.0);
        assertTrue(db.piutangDAO().getJoinPembayaranCustomer2("2024-01-25").isEmpty());
    }

    @Test
    public void updateIdRekeysCustomerAsResendDoes() {
        // The same value serves as both id and oldId, which makes the new customer pending.
        long localId = 1705740000000L;
        db.customerDAO().insert(customer(localId, localId));
        assertEquals(1, db.customerDAO().getPendingbyId(localId).size());

        // RequestReSend: the server answers with its id and old_id = the local id
        Customer data = customer(900L, localId);
        // updateId must run before update: it moves the row from the local key to 900, so that
        // update(data) then finds a row with id 900 and writes the cleared oldId into it.
        db.customerDAO().updateId(data.getId(), data.getOldId());
        data.setOldId(null);
        db.customerDAO().update(data);

        assertNull(db.customerDAO().getbyId(localId));
        assertEquals("Budi", db.customerDAO().getbyId(900L).getName());
        assertTrue(db.customerDAO().getPendingbyId(900L).isEmpty());
        assertTrue(db.customerDAO().getAllPending().isEmpty());
    }
}
