/*
 * Renders one daily-report card per customer. Each card shows the name, up to four amount sections
 * (tunai, kredit, retur and tagihan), each visible only when its amount is non-zero, and a grid of
 * product quantities. Amounts arrive as strings in a per-customer map; they are parsed to longs
 * and printed with '.' grouping. Product counts come from a second list read at the same position,
 * and every non-zero count becomes a ContentProduk cell built in code. Holders are reused, so each
 * bind resets section visibility, amount texts and the grid.
 */
package com.obberel.salesupport.ui.laporan;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obberel.salesupport.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LaporanHarianContentAdapter extends RecyclerView.Adapter<LaporanHarianContentAdapter.ViewHolder> {

    /**
     * Parallel lists: entry i of dataContentProdukList holds the product counts for the customer
     * at entry i of dataContentList, so the product list must be at least as long as the content
     * list.
     */
    List<HashMap<String, String>> dataContentList;
    List<HashMap<String, String>> dataContentProdukList;
    Activity activity;
    /**
     * Formats whole amounts with '.' as the grouping separator, e.g. 1500000 prints as 1.500.000.
     */
    DecimalFormat kursIndonesia;

    public LaporanHarianContentAdapter(Activity activity, List<HashMap<String, String>> dataContentList, List<HashMap<String, String>> dataContentProdukList) {
        this.dataContentList = dataContentList;
        this.dataContentProdukList = dataContentProdukList;
        this.activity = activity;
        this.kursIndonesia = (DecimalFormat) DecimalFormat.getNumberInstance();
        // The symbols start from the default locale, and only the grouping separator and currency
        // symbol are overridden.
        DecimalFormatSymbols formatRp = new DecimalFormatSymbols();

        formatRp.setCurrencySymbol("Rp ");
        formatRp.setGroupingSeparator('.');

        kursIndonesia.setDecimalFormatSymbols(formatRp);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_laporan_harian_content, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both lists are read at the same position.
        HashMap<String, String> data = dataContentList.get(position);
        HashMap<String, String> dataProduk = dataContentProdukList.get(position);

        holder.tvNamaCustomer.setText(data.get("nama_customer"));

        // Each amount key must be present and hold an integer, since Long.valueOf throws
        // NumberFormatException on null, empty or non-numeric text such as "12.5".
        Long tunai = Long.valueOf(data.get("tunai"));
        Long kredit = Long.valueOf(data.get("kredit"));
        Long retur = Long.valueOf(data.get("retur"));
        Long pembayaran = Long.valueOf(data.get("pembayaran"));

        // A section shows only for a non-zero amount. Otherwise its amount text resets to "0" and
        // the section is hidden, so a recycled row never displays a previous customer's figure.
        // The nota text is left unchanged when the section is hidden.
        if (tunai != 0L && tunai != null) {
            holder.tvNominalTunai.setText(kursIndonesia.format(tunai));
            holder.tvNotaTunai.setText(data.get("nota_tunai"));
            holder.llTunai.setVisibility(View.VISIBLE);
        } else {
            holder.tvNominalTunai.setText("0");
            holder.llTunai.setVisibility(View.GONE);
        }

        if (kredit != 0l && kredit != null) {
            holder.tvNominalKredit.setText(kursIndonesia.format(kredit));
            holder.tvNotaKredit.setText(data.get("nota_kredit"));
            holder.llKredit.setVisibility(View.VISIBLE);
        } else {
            holder.tvNominalKredit.setText("0");
            holder.llKredit.setVisibility(View.GONE);
        }

        if (retur != 0l && retur != null) {
            holder.tvNominalRetur.setText(kursIndonesia.format(retur));
            holder.tvNotaRetur.setText(data.get("nota_retur"));
            holder.llRetur.setVisibility(View.VISIBLE);
        } else {
            holder.tvNominalRetur.setText("0");
            holder.llRetur.setVisibility(View.GONE);
        }

        // The pembayaran amount and the nota_tagihan text fill the tagihan section.
        if (pembayaran != 0l && pembayaran != null) {
            holder.tvNominalTagihan.setText(kursIndonesia.format(pembayaran));
            holder.tvNotaTagihan.setText(data.get("nota_tagihan"));
            holder.llTagihan.setVisibility(View.VISIBLE);
        } else {
            holder.tvNominalTagihan.setText("0");
            holder.llTagihan.setVisibility(View.GONE);
        }

        GridLayout.LayoutParams gridParam = new GridLayout.LayoutParams();
        gridParam.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 10f);
        gridParam.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 10f);
        gridParam.height = GridLayout.LayoutParams.WRAP_CONTENT;
        gridParam.width = GridLayout.LayoutParams.WRAP_CONTENT;
        gridParam.setGravity(Gravity.CENTER);

        // The grid is emptied first because the holder may come from another row; without this,
        // product cells would pile up across binds.
        holder.glContentProduk.removeAllViews();
        // Cell order follows HashMap iteration and is not sorted. Only the exact text "0" is
        // skipped: "00" or an empty value still gets a cell, and a null value throws.
        for (Map.Entry<String, String> entry : dataProduk.entrySet()) {
            if (!entry.getValue().equalsIgnoreCase("0")) {
                // The product key is upper-cased with the default locale before display.
                holder.glContentProduk.addView(new ContentProduk(activity, entry.getKey().toUpperCase(), entry.getValue()));
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows dataContentList only.
        return dataContentList.size();
    }

    /**
     * A grid cell made of a bold product name followed by its quantity, placed side by side under
     * LinearLayout's default horizontal orientation.
     */
    private class ContentProduk extends LinearLayout {
        TextView tvProduk, tvJumlah;

        public ContentProduk(Context context, String nama_produk, String jumlah) {
            super(context);
            tvProduk = new TextView(context);
            tvJumlah = new TextView(context);

            // The density converts 5dp to pixels, and adding 0.5 before the int cast rounds the
            // result, e.g. density 1.5 gives (int)(7.5 + 0.5) = 8 px.
            float scale = activity.getResources().getDisplayMetrics().density;

            GridLayout.LayoutParams lllp =
                    new GridLayout.LayoutParams();
            // A weight of 10 on both specs gives each cell an equal share of the spare grid space,
            // and FILL_HORIZONTAL stretches the cell across its column.
            lllp.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 10f);
            lllp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 10f);
            lllp.height = GridLayout.LayoutParams.WRAP_CONTENT;
            lllp.setGravity(Gravity.FILL_HORIZONTAL);

            // These params take effect when the cell is added to glContentProduk.
            setLayoutParams(lllp);
            addView(tvProduk);
            addView(tvJumlah);

            // Each underscore becomes "(bonus)", e.g. "ABC_" shows as "ABC(bonus)".
            tvProduk.setText(nama_produk.replace("_", "(bonus)"));
            tvProduk.setPadding(0, (int) (5.0f * scale + 0.5f), 0, 0);
            tvProduk.setTypeface(Typeface.DEFAULT_BOLD);
            tvProduk.setTextColor(Color.parseColor("#616161"));

            // Two leading spaces separate the quantity from the name.
            tvJumlah.setText("  " + jumlah);
            tvJumlah.setPadding(0, 0, 0, (int) (5.0f * scale + 0.5f));
            tvJumlah.setTextSize(11.f);
            tvJumlah.setTextColor(Color.parseColor("#616161"));

        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llParent)
        LinearLayout llParent;
        @BindView(R.id.tvNamaCustomer)
        TextView tvNamaCustomer;
        @BindView(R.id.llTunai)
        RelativeLayout llTunai;
        @BindView(R.id.llTagihan)
        RelativeLayout llTagihan;
        @BindView(R.id.llKredit)
        RelativeLayout llKredit;
        @BindView(R.id.llRetur)
        RelativeLayout llRetur;
        @BindView(R.id.tvNominalTunai)
        TextView tvNominalTunai;
        @BindView(R.id.tvNominalTagihan)
        TextView tvNominalTagihan;
        @BindView(R.id.tvNominalKredit)
        TextView tvNominalKredit;
        @BindView(R.id.tvNominalRetur)
        TextView tvNominalRetur;
        @BindView(R.id.tvNotaTunai)
        TextView tvNotaTunai;
        @BindView(R.id.tvNotaTagihan)
        TextView tvNotaTagihan;
        @BindView(R.id.tvNotaKredit)
        TextView tvNotaKredit;
        @BindView(R.id.tvNotaRetur)
        TextView tvNotaRetur;
        @BindView(R.id.glContentProduk)
        GridLayout glContentProduk;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }
}
