/*
 * Checks the daily report against the server's report of the same day. The test first posts sales
 * and a return straight through the API, as the app would. Then loginAndSync loads the day's
 * records into the local tables. LaporanActivity's totals, customer rows and product totals are
 * checked next. After that, CekLaporanActivity's server figures and table are checked, and a date
 * with no data is picked through its date dialog. sale and retur draw every record id from the
 * shared id counter.
 */
package com.obberel.salesupport.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obberel.salesupport.CekLaporanActivity;
import com.obberel.salesupport.JobSupport;
import com.obberel.salesupport.LaporanActivity;
import com.obberel.salesupport.R;
import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.model.Pengembalian;
import com.obberel.salesupport.service.storage.model.PengembalianDetail;
import com.obberel.salesupport.service.storage.model.Penjualan;
import com.obberel.salesupport.service.storage.model.PenjualanDetail;
import com.evrencoskun.tableview.TableView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import stub.server.Server;

/** Today's report from the local tables, and its check against the server's report of the same day. */
@RunWith(RobolectricTestRunner.class)
public class DailyReportJobTest {
    private Server server;
    private BaseApiService api;
    /**
     * Starts at the current time so ids differ from run to run; each record takes the next value.
     */
    private long id = System.currentTimeMillis();
    /**
     * Timestamp with six fractional digits; retur keeps only the first 19 characters, down to the
     * seconds.
     */
    private final String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").format(new Date());

    @Before
    public void setUp() throws Exception {
        server = JobSupport.startServer();
        api = UtilsApi.getAPIService();
    }

    @After
    public void tearDown() {
        JobSupport.stopServer(server);
    }

    @Test
    public void reportOfTheDayMatchesTheServer() throws Exception {
        // posted earlier today as the app's RequestSend posts them: a cash sale (3 x P001), a credit sale (2 x P002),
        // a return of 1 x P001; the login sync then loads the day's records into the local tables
        long cash = sale(1001L, 0, 1, 3, 15000.0);
        // Credit sale: 2 x 20000 = 40000.
        sale(1002L, 1, 2, 2, 20000.0);
        // Return of 1 x 15000 = 15000 against the cash sale's id.
        retur(cash, 1, 1, 15000.0);
        JobSupport.loginAndSync(JobSupport.USER, JobSupport.PASSWORD);

        LaporanActivity report = Robolectric.buildActivity(LaporanActivity.class).setup().get();
        // The deposit total is written last among what is checked, so a non-empty value means the
        // report is filled.
        JobSupport.waitUntil("the report", () -> text(report, R.id.tvTotalSetoran).length() > 0);
        assertEquals("45.000", text(report, R.id.tvTotalTunai));
        assertEquals("40.000", text(report, R.id.tvTotalKredit));
        assertEquals("15.000", text(report, R.id.tvTotalRetur));
        // The deposit is 45.000 cash minus 15.000 returned; the 40.000 credit does not count.
        assertEquals("30.000", text(report, R.id.tvTotalSetoran));
        RecyclerView rows = report.findViewById(R.id.rvContent);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Andi - Toko Andi", text(rows.getChildAt(0), R.id.tvNamaCustomer));
        assertEquals("45.000", text(rows.getChildAt(0), R.id.tvNominalTunai));
        assertEquals("15.000", text(rows.getChildAt(0), R.id.tvNominalRetur));
        assertEquals("Bayu - Warung Bayu", text(rows.getChildAt(1), R.id.tvNamaCustomer));
        assertEquals("40.000", text(rows.getChildAt(1), R.id.tvNominalKredit));
        // P001 shows the 3 units of the cash sale.
        assertEquals("3", productTotal(report.findViewById(R.id.rvProdukHeader), "P001"));

        report.findViewById(R.id.llLaporanDetail).performClick();
        CekLaporanActivity check = Robolectric.buildActivity(CekLaporanActivity.class, JobSupport.nextStarted(report)).setup().get();
        View summary = check.findViewById(R.id.llLaporanSummary);
        // The summary becomes visible once the server's report has arrived.
        JobSupport.waitUntil("the server's report", () -> summary.getVisibility() == View.VISIBLE);
        assertEquals("Rp 45.000", text(check, R.id.tvTotalTunaiServer));
        assertEquals("Rp 40.000", text(check, R.id.tvTotalKreditServer));
        assertEquals("Rp 30.000", text(check, R.id.tvTotalSetoranServer));
        assertEquals("Rp 30.000", text(check, R.id.tvTotalSetoranAplikasi));
        assertEquals(View.VISIBLE, check.findViewById(R.id.tableview).getVisibility());
        assertEquals("3", cell(check.findViewById(R.id.tableview), 0, "P001"));

        // a day without data: an empty, hidden table and zero totals
        check.findViewById(R.id.llLaporanServerTanggal).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is zero-based.
        picker.updateDate(2020, 0, 6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The summary is already visible from the earlier load, so the wait also requires the zero
        // total.
        JobSupport.waitUntil("the empty day", () -> summary.getVisibility() == View.VISIBLE && text(check, R.id.tvTotalTunaiServer).equals("Rp 0"));
        assertEquals(View.GONE, check.findViewById(R.id.tableview).getVisibility());
    }

    private long sale(long customer, int kredit, int produk, int jumlah, double harga) throws Exception {
        // Prefixes "12" to the next counter value, so a counter of 1700000000001 gives
        // 121700000000001, which still fits in a long.
        long sale = Long.parseLong("12" + ++id);
        // The header's total is jumlah x harga. execute() posts synchronously, and the response is
        // not checked.
        api.insertPenjualan(new Gson().toJson(new Penjualan(sale, 12, customer, 3, 1, 1, 1, kredit, 1, now, now, now,
                jumlah * harga, "NOTA_" + sale + ".jpg", "N-" + sale, sale, "12-" + id))).execute();
        long line = Long.parseLong("12" + ++id);
        // The detail line carries the quantity and unit price and points at the sale's id.
        api.insertPenjualanDetail(new Gson().toJson(new PenjualanDetail(line, sale, produk, "GOOD", "2025", null, null, jumlah,
                now, now, harga, 0, null, line, "12-" + id))).execute();
        return sale;
    }

    private void retur(long sale, int produk, int jumlah, double harga) throws Exception {
        Pengembalian pg = new Pengembalian();
        pg.setId(Long.parseLong("12" + ++id));
        pg.setPenjualanId(sale);
        pg.setSalesmanId(12);
        pg.setIsKredit(0);
        pg.setTanggalPengembalian(now.substring(0, 19));
        pg.setImageNota("NOTA_RETUR.jpg");
        // oldId equals the new id and the action is INSERT, the same fields the detail below sets.
        pg.setOldId(pg.getId());
        pg.setAction("INSERT");
        api.insertPengembalian(new Gson().toJson(pg)).execute();
        PengembalianDetail d = new PengembalianDetail();
        d.setId(Long.parseLong("12" + ++id));
        d.setPengembalianId(pg.getId());
        d.setProdukId(produk);
        d.setCondition("GOOD");
        d.setPita("2025");
        d.setJumlah(jumlah);
        d.setHarga(harga);
        d.setOldId(d.getId());
        d.setAction("INSERT");
        api.insertPengembalianDetail(new Gson().toJson(d)).execute();
    }

    /** The text of a row's cell in the column with that header, scrolling the table sideways as a user does. */
    static String cell(TableView table, int row, String column) {
        // Takes the row-th child of the cell RecyclerView, which holds that row's cells side by
        // side.
        RecyclerView cells = (RecyclerView) table.getCellRecyclerView().getChildAt(row);
        // The column headers are found by position inside the table's first child, so this depends
        // on TableView's view tree.
        RecyclerView headers = (RecyclerView) ((ViewGroup) table.getChildAt(0)).getChildAt(1);
        // Checks the laid-out headers, then scrolls the row 100 px and tries again, up to 20
        // times.
        for (int step = 0; step < 20; step++, cells.scrollBy(100, 0)) {
            for (int i = 0; i < headers.getChildCount(); i++) {
                View header = headers.getChildAt(i);
                if (column.equals(((TextView) header.findViewById(R.id.column_header_textView)).getText().toString())) {
                    // The matching header's adapter position is the same column's index among the
                    // row's cells.
                    int c = headers.getChildAdapterPosition(header);
                    return ((TextView) cells.findViewHolderForAdapterPosition(c).itemView.findViewById(R.id.cell_data)).getText().toString();
                }
            }
        }
        // The header did not appear within the 20 steps.
        return null;
    }

    private static String productTotal(RecyclerView header, String code) {
        // Only rows already laid out are searched; gives null when the code is not among them.
        for (int i = 0; i < header.getChildCount(); i++) {
            View row = header.getChildAt(i);
            if (code.equals(((TextView) row.findViewById(R.id.tvNamaProduk)).getText().toString())) {
                return ((TextView) row.findViewById(R.id.tvJumlah)).getText().toString();
            }
        }
        return null;
    }

    private static String text(android.app.Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
