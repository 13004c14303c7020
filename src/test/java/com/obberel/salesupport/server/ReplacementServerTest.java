/*
 * Checks the behaviour of the local backend Server through the app's own BaseApiService, without
 * any screens: login, storing and reading sales, and stock orders accepted by a warehouse admin
 * code. Each test starts a Server seeded from stubs/server/seed.json on a free port. It then
 * points RetrofitClientOnce at that server through its system property, so UtilsApi.getAPIService
 * sends there. tearDown stops the server and clears the property.
 */
package com.obberel.salesupport.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.RetrofitClientOnce;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.model.Penjualan;
import com.obberel.salesupport.service.storage.model.PenjualanResponse;
import com.obberel.salesupport.service.storage.model.StokSalesman;
import com.obberel.salesupport.service.storage.model.StokSalesmanRiwayat;
import com.obberel.salesupport.service.storage.model.UserResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import stub.server.Server;

/** The replacement backend (stubs/server) driven through the app's own BaseApiService. */
@RunWith(RobolectricTestRunner.class)
public class ReplacementServerTest {
    private Server server;
    private BaseApiService api;
    private final String today = LocalDate.now().toString();

    @Before
    public void setUp() throws Exception {
        server = new Server(Path.of("stubs/server/seed.json"));
        // start(0) lets the server pick a free port and returns it; the property must be set
        // before the API client is created below.
        System.setProperty(RetrofitClientOnce.SERVER_PROPERTY, "http://127.0.0.1:" + server.start(0));
        api = UtilsApi.getAPIService();
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the property keeps later tests from sending to a stopped server.
        System.clearProperty(RetrofitClientOnce.SERVER_PROPERTY);
    }

    @Test
    public void loginChecksTheMd5OfThePassword() throws Exception {
        // The first login sends the hash the seed expects and yields salesman 12; the second
        // differs only in its last digit and gets success false, while auth stays true.
        UserResponse ok = api.loginRequest("", "sales01", "0ad80eb119d9bf7775aa23786b05b391").execute().body();
        assertTrue(ok.getSuccess());
        assertEquals(Integer.valueOf(12), ok.getUser().getSalesmanId());

        UserResponse wrong = api.loginRequest("", "sales01", "0ad80eb119d9bf7775aa23786b05b392").execute().body();
        assertFalse(wrong.getSuccess());
        assertTrue(wrong.getAuth());
    }

    @Test
    public void storedSaleComesBackOnlyForItsSalesmanAndDay() throws Exception {
        Penjualan sale = new Penjualan(121700000000000L, 12, 1001L, 3, 1, 1, 1, 0, 1, today + " 10:11:12.000123",
                null, null, 150000.0, "NOTA_1.jpg", "A-01", 121700000000000L, "12-1700000000000");
        // The server echoes the sent id back as oldId on insert, but the sale read back below has
        // oldId null.
        PenjualanResponse stored = api.insertPenjualan(new Gson().toJson(sale)).execute().body();
        assertEquals(Long.valueOf(121700000000000L), stored.getPenjualan().get(0).getOldId());

        // Reads by salesman and day: salesman 12 today finds the one sale, while salesman 13 or a
        // past day finds nothing.
        List<Penjualan> mine = api.getPenjualanToday(12, today + " 00:00:00").execute().body().getPenjualan();
        assertEquals(1, mine.size());
        assertEquals(Long.valueOf(1001L), mine.get(0).getCustomerId());
        assertEquals(null, mine.get(0).getOldId());
        assertTrue(api.getPenjualanToday(13, today + " 00:00:00").execute().body().getPenjualan().isEmpty());
        assertTrue(api.getPenjualanToday(12, "2020-01-01 00:00:00").execute().body().getPenjualan().isEmpty());
    }

    @Test
    public void orderRaisesStockOnlyWithTheWarehouseAdminCode() throws Exception {
        // Opening stock for warehouse 1 and salesman 12 is created first, so product 2 reads 0
        // before the order is accepted.
        api.insertStokAwal(1, 12, "null").execute();
        StokSalesmanRiwayat order = new StokSalesmanRiwayat();
        order.setAksi("ORDER");
        order.setIsValidate(0);
        order.setGudangId(1);
        order.setSalesmanId(12);
        order.setProdukId(2);
        order.setCondition("GOOD");
        order.setPita("2025");
        order.setJumlah(40);
        order.setTanggalRiwayat(today + " 08:00:00.000");
        // The server-assigned id of the order is what updateAcceptStok receives, as a one-element
        // JSON array.
        Long id = api.insertStokRiwayat(new Gson().toJson(Collections.singletonList(order))).execute().body().getStokSalesmanRiwayat().get(0).getId();

        // A wrong admin code is refused and stock stays 0; the right code raises it to 40;
        // accepting the same order again is refused and stock stays 40, so an order counts once.
        assertFalse(api.updateAcceptStok(12, "[" + id + "]", "BKS-ADM-999", 1L).execute().body().getSuccess());
        assertEquals(0, stock(2));

        assertTrue(api.updateAcceptStok(12, "[" + id + "]", "BKS-ADM-001", 1L).execute().body().getSuccess());
        assertEquals(40, stock(2));
        assertFalse(api.updateAcceptStok(12, "[" + id + "]", "BKS-ADM-001", 1L).execute().body().getSuccess());
        assertEquals(40, stock(2));
    }

    private int stock(int produkId) throws Exception {
        // Returns the GOOD-condition stock of the product for salesman 12, or -1 when no such row
        // exists, so a missing row is told apart from zero.
        for (StokSalesman s : api.getSalesmanStokToday(12, 1L).execute().body().getStokSalesman()) {
            if (s.getProdukId() == produkId && "GOOD".equals(s.getCondition())) {
                return s.getStokAkhir();
            }
        }
        return -1;
    }
}
