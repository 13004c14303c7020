/*
 * Shows a report for one chosen date: it fetches the day's data from the server, fills a TableView
 * with one row per record, and compares server totals with totals computed from the local Room
 * database. onCreate prepares the number format, the table height and the date picker. onResume,
 * the reload button and each date pick all call reloadData, which clears the screen and enqueues
 * the request. A successful response goes to initKonten for the table and then initSummary for the
 * totals. The shared selectedDate field drives both the request and the check that drops responses
 * for a date no longer selected.
 */
package com.obberel.salesupport;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.UtilsApi;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Cell;
import com.obberel.salesupport.service.storage.model.ColumnHeader;
import com.obberel.salesupport.ui.cek_laporan.TableViewAdapter;
import com.obberel.salesupport.ui.cek_laporan.TableViewListener;
import com.obberel.salesupport.ui.cek_laporan.TableViewModel;
import com.evrencoskun.tableview.TableView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CekLaporanActivity extends AppCompatActivity
{
    /**
     * Holds this activity as the Context for Preferences, Room and the table adapter, and is used
     * inside anonymous classes.
     */
    Activity activity;
    /**
     * Always in yyyy-MM-dd form once onCreate has run; it is sent to the server and compared
     * against by the response callbacks and initSummary.
     */
    String selectedDate = "";
    private SimpleDateFormat dateFormatter;
    private DatePickerDialog datePickerDialog;

    /**
     * Formats whole amounts with '.' as the grouping separator, e.g. 1500000 becomes "1.500.000";
     * callers add the "Rp " prefix themselves.
     */
    DecimalFormat kursIndonesia;
    BaseApiService mApiService;

    TableViewModel tableViewModel;
    TableViewAdapter tableViewAdapter;

    @BindView(R.id.tableview)
    TableView mTableView;
    @BindView(R.id.llLaporanServerTanggal)
    LinearLayout llLaporanServerTanggal;
    @BindView(R.id.tvLaporanServerTanggal)
    TextView tvLaporanServerTanggal;
    @BindView(R.id.cpbReload)
    CircularProgressButton cpbReload;

    @BindView(R.id.llLaporanSummary)
    LinearLayout llLaporanSummary;
    @BindView(R.id.tvTotalTunaiServer)
    TextView tvTotalTunaiServer;
    @BindView(R.id.tvTotalTagihanServer)
    TextView tvTotalTagihanServer;
    @BindView(R.id.tvTotalDPServer)
    TextView tvTotalDPServer;
    @BindView(R.id.tvTotalKreditServer)
    TextView tvTotalKreditServer;
    @BindView(R.id.tvTotalReturServer)
    TextView tvTotalReturServer;
    @BindView(R.id.tvTotalSetoranServer)
    TextView tvTotalSetoranServer;

    @BindView(R.id.tvTotalTunaiAplikasi)
    TextView tvTotalTunaiAplikasi;
    @BindView(R.id.tvTotalTagihanAplikasi)
    TextView tvTotalTagihanAplikasi;
    @BindView(R.id.tvTotalDPAplikasi)
    TextView tvTotalDPAplikasi;
    @BindView(R.id.tvTotalKreditAplikasi)
    TextView tvTotalKreditAplikasi;
    @BindView(R.id.tvTotalReturAplikasi)
    TextView tvTotalReturAplikasi;
    @BindView(R.id.tvTotalSetoranAplikasi)
    TextView tvTotalSetoranAplikasi;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cek_laporan);

        activity = this;
        mApiService = UtilsApi.getAPIService();
        ButterKnife.bind(this);

        kursIndonesia = (DecimalFormat) DecimalFormat.getNumberInstance();
        DecimalFormatSymbols formatRp = new DecimalFormatSymbols();
        formatRp.setCurrencySymbol("");
        formatRp.setGroupingSeparator('.');
        kursIndonesia.setDecimalFormatSymbols(formatRp);

        // The table is sized from the root only after the first layout pass, because
        // root.getHeight() is 0 before that.
        final View root = (View) activity.findViewById(R.id.llCekLaporanRoot);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                // Removing the listener first makes the height copy happen once, so later layouts
                // do not reset it.
                root.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                mTableView.getLayoutParams().height = root.getHeight();
            }
        });

        mTableView.getCellRecyclerView().setNestedScrollingEnabled(true);

        // Uses the same pattern as onDateSet and the today check in initSummary; that string
        // comparison only works if all three match.
        selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Calendar newCalendar = Calendar.getInstance();
        dateFormatter = new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault());
        tvLaporanServerTanggal.setText(dateFormatter.format(new Date()));

        // The picker opens on today. onDateSet gets a zero-based month, the same convention
        // Calendar.set uses, so picking 5 March passes 2 straight through.
        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener()
        {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
            {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                tvLaporanServerTanggal.setText(dateFormatter.format(newDate.getTime()));
                selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(newDate.getTime());
                // Runs only after selectedDate is updated, so the request and the stale-response
                // check both use the new date.
                reloadData();
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        llLaporanServerTanggal.setOnClickListener(view -> datePickerDialog.show());
    }

    /**
     * Also runs from the date picker and from every onResume. Passing empty lists to
     * initializeTableView hides the table, and the summary is hidden until initSummary shows it
     * again.
     */
    @OnClick(R.id.cpbReload)
    void reloadData()
    {
        cpbReload.setVisibility(View.VISIBLE);
        cpbReload.startAnimation();
        initializeTableView(new ArrayList<>(), new ArrayList<>());

        llLaporanSummary.setVisibility(View.GONE);

        // The date is captured per request, so each callback knows which date it was started for.
        final String requestedDate = selectedDate;
        // The current time in milliseconds is sent as the last argument on every call.
        mApiService.getLaporanHarianNew(Preferences.getBranchId(activity), Preferences.getSalesmanId(activity),
                requestedDate, new Date().getTime()).enqueue(new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
            {
                // If the user picked another date while this call was in flight, the result is
                // dropped so it cannot overwrite the newer date's screen. Two requests for the
                // same date both apply.
                if (!requestedDate.equals(selectedDate))
                    return;
                if (response.isSuccessful())
                {
                    try
                    {
                        JSONObject json = new JSONObject(response.body().string());
                        System.out.println(json);
                        // getJSONArray and getJSONObject throw when produk, data or summary is
                        // missing; the catch below then stops the spinner and toasts the message.
                        if ((boolean) json.getBoolean("success"))
                        {
                            System.out.println("1");

                            JSONArray jsonArrayProduk = json.getJSONArray("produk");
                            System.out.println("2");

                            JSONArray jsonArrayData = json.getJSONArray("data");
                            System.out.println("3");

                            JSONObject jsonObjectSummary = json.getJSONObject("summary");
                            System.out.println("4");

                            initKonten(jsonArrayProduk, jsonArrayData);
                            System.out.println("5");
                            initSummary(jsonObjectSummary);
                            System.out.println("6");
                        }
                        else
                        {
                            // The server reported failure; its own message text is shown.
                            cpbReload.revertAnimation();
                            Toast.makeText(C.activity, json.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    }
                    catch (Exception e)
                    {
                        // Catches JSON parse errors, missing keys and IOException from reading the
                        // body, so any of these ends the spinner instead of crashing.
                        cpbReload.revertAnimation();
                        System.out.println("ERROR MEN");
                        e.printStackTrace();
                        Toast.makeText(C.activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    // Reached for non-2xx responses; the body is not read.
                    cpbReload.revertAnimation();
                    Toast.makeText(C.activity, "Kesalahan Server, tidak dapat memuat data Laporan ", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t)
            {
                // The same stale-date check as in onResponse, so a late failure for an old date
                // leaves the current screen alone.
                if (!requestedDate.equals(selectedDate))
                    return;
                cpbReload.revertAnimation();
                Toast.makeText(C.activity, "Gagal Terhubung, tidak dapat memuat data Laporan", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the header list and one cell list per data row, then rebuilds the table. An empty
     * data array makes getJSONObject(0) throw, so the table gets empty lists and is hidden.
     */
    void initKonten(JSONArray produk, JSONArray data)
    {
        List<ColumnHeader> headrrs = new ArrayList<>();
        List<List<Cell>> cells = new ArrayList<>();

        try
        {
            // Column headers come from the keys of the first row
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                // Below API 24 (N) this block and the row block are skipped, so headers stay empty
                // and initializeTableView hides the table.
                data.getJSONObject(0).keys().forEachRemaining(k ->
                {
                    // For example, the key "produk_retur" becomes the header "PRODUK RETUR", used
                    // as both id and display text.
                    String s = k.toUpperCase().replace("_", " ");
                    headrrs.add(new ColumnHeader(s, s));
                });
            }

            for (int i = 0; i < data.length(); i++)
            {
                JSONObject json = data.getJSONObject(i);
                List<Cell> la = new ArrayList<>();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                {
                    // The lambda needs an effectively final copy of i for the cell ids, e.g.
                    // "3-nota" for row 3.
                    int finalI = i;
                    // Every row is read with the first row's keys. A key missing from a later row
                    // throws JSONException here and a non-integer amount NumberFormatException; the
                    // cell then holds the raw text (empty when missing), so the row keeps the
                    // header's length.
                    data.getJSONObject(0).keys().forEachRemaining(k ->
                    {
                        try
                        {
                            // Text columns are shown as-is, all others are formatted as amounts
                            if (!k.equalsIgnoreCase("customer") && !k.equalsIgnoreCase("alamat") && !k.equalsIgnoreCase("nota") &&
                                    !k.equalsIgnoreCase("produk_retur") && !k.equalsIgnoreCase("bonus") && !k.equalsIgnoreCase("verifikasi") &&
                                    !k.equalsIgnoreCase("foto") && !k.equalsIgnoreCase("informasi"))
                                la.add(new Cell(finalI + "-" + k, kursIndonesia.format(Long.valueOf(json.getString(k)))));
                            else
                                la.add(new Cell(finalI + "-" + k, json.getString(k)));
                        }
                        catch (JSONException | NumberFormatException e)
                        {
                            e.printStackTrace();
                            cpbReload.revertAnimation();
                            la.add(new Cell(finalI + "-" + k, json.optString(k)));
                        }
                    });
                }

                // Rows are added in the order of the data array. If getJSONObject(i) throws
                // midway, the rows added so far are still shown by the call after the catch.
                cells.add(la);

                // Runs once per row, so the spinner is hidden as soon as the first row is built.
                cpbReload.revertAnimation();
                cpbReload.setVisibility(View.GONE);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            cpbReload.revertAnimation();
        }

        // A new adapter replaces the old one even after a JSONException, so whatever was parsed is
        // still displayed.
        initializeTableView(headrrs, cells);

        cpbReload.revertAnimation();
    }

    /**
     * Fills the server totals from the summary object and the app totals from Room. Setoran is
     * tunai + pelunasan + dp - retur, with kredit left out. For example, 100000 + 50000 + 20000 -
     * 10000 shows "Rp 160.000". A missing key throws, the catch only logs it, and the summary
     * stays hidden from reloadData.
     */
    void initSummary(JSONObject jsonObject)
    {
        try
        {
            tvTotalTunaiServer.setText("Rp " + kursIndonesia.format(jsonObject.getLong("tunai")));
            tvTotalTagihanServer.setText("Rp " + kursIndonesia.format(jsonObject.getLong("pelunasan")));
            tvTotalDPServer.setText("Rp " + kursIndonesia.format(jsonObject.getLong("dp")));
            tvTotalKreditServer.setText("Rp " + kursIndonesia.format(jsonObject.getLong("kredit")));
            tvTotalReturServer.setText("Rp " + kursIndonesia.format(jsonObject.getLong("retur")));
            tvTotalSetoranServer.setText("Rp " + kursIndonesia.format(
                    jsonObject.getLong("tunai") + jsonObject.getLong("pelunasan") + jsonObject.getLong("dp") - jsonObject.getLong("retur")));

            // Local totals are only available for today's date
            if (new SimpleDateFormat("yyyy-MM-dd").format(new Date()).equalsIgnoreCase(selectedDate))
            {
                // The Room query runs on a single background thread and the result is posted to
                // the main looper, because the views may only be touched there. shutdown still
                // lets the queued task finish.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());

                executor.execute(() ->
                {
                    // The cursor columns are read by position below: 0 tunai, 1 kredit, 2 retur, 3
                    // tagihan, 4 dp. Changing the DAO query's column order would mix up the
                    // totals.
                    Cursor summary = RoomDB.getAppDatabase(activity).penjualanDAO().laporanSummary(Preferences.getSalesmanId(activity), selectedDate);

                    handler.post(() ->
                    {
                        summary.moveToNext();

                        Long tunai = summary.getLong(0);
                        Long kredit = summary.getLong(1);
                        Long retur = summary.getLong(2);
                        Long tagihan = summary.getLong(3);
                        Long dp = summary.getLong(4);
                        summary.close();
                        // This uses the same formula as the server's setoran, so the two rows can
                        // be compared directly.
                        Long setoran = tunai + tagihan + dp - retur;

                        tvTotalTunaiAplikasi.setText("Rp " + kursIndonesia.format(tunai));
                        tvTotalKreditAplikasi.setText("Rp " + kursIndonesia.format(kredit));
                        tvTotalReturAplikasi.setText("Rp " + kursIndonesia.format(retur));
                        tvTotalTagihanAplikasi.setText("Rp " + kursIndonesia.format(tagihan));
                        tvTotalDPAplikasi.setText("Rp " + kursIndonesia.format(dp));
                        tvTotalSetoranAplikasi.setText("Rp " + kursIndonesia.format(setoran));

                        llLaporanSummary.setVisibility(View.VISIBLE);
                    });
                });
                executor.shutdown();
            }
            else
            {
                // For any date other than today the app side shows zeros, and the summary is still
                // made visible.
                tvTotalTunaiAplikasi.setText("Rp 0");
                tvTotalKreditAplikasi.setText("Rp 0");
                tvTotalReturAplikasi.setText("Rp 0");
                tvTotalTagihanAplikasi.setText("Rp 0");
                tvTotalDPAplikasi.setText("Rp 0");
                tvTotalSetoranAplikasi.setText("Rp 0");

                llLaporanSummary.setVisibility(View.VISIBLE);
            }

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The update is posted to the table's queue, so it runs on the UI thread whatever thread calls
     * this. It acts on the adapter current when the post runs, which reloadData may have replaced.
     */
    public void setVerif(int col, int row, Object value)
    {
        mTableView.post(() ->
        {
            tableViewAdapter.setVerif(col, row, value);
        });
    }

    /**
     * Each call creates a new model and adapter, so setVerif and later updates go to the latest
     * table. The table is hidden whenever there are no column headers.
     */
    private void initializeTableView(List<ColumnHeader> columnHeaders, List<List<Cell>> cellList)
    {
        tableViewModel = new TableViewModel(columnHeaders, cellList);

        //Create TableView Adapter
        tableViewAdapter = new TableViewAdapter(activity, tableViewModel);

        // Attach adapter and listener
        mTableView.setAdapter(tableViewAdapter);
        mTableView.setTableViewListener(new TableViewListener(mTableView));
        tableViewAdapter.setAllItems(tableViewModel.getColumnHeaderList(), tableViewModel.getRowHeaderList(), tableViewModel.getCellList());

        if (columnHeaders.size() <= 0)
            mTableView.setVisibility(View.GONE);
        else
            mTableView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Reloads every time the activity returns to the foreground, including right after
        // onCreate, so the first load happens here.
        reloadData();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Releases the loading button's animation resources together with the activity.
        cpbReload.dispose();
    }
}
