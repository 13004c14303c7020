/*
 * Lists product totals as rows of name and quantity. The constructor copies each map entry into a
 * two-element array, key first, so rows keep the order the map iterated in at construction.
 * Binding reads those arrays by position, and the names get the same underscore-to-"(bonus)"
 * replacement as the daily-report grid cells.
 */
package com.obberel.salesupport.ui.laporan;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obberel.salesupport.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LaporanHarianProdukHeaderAdapter extends RecyclerView.Adapter<LaporanHarianProdukHeaderAdapter.ViewHolder> {

    Activity activity;
    HashMap<String, String> totalProduk;
    /**
     * Each element is {product name, quantity} taken from totalProduk.
     */
    List<String[]> copyProduk = new ArrayList<>();

    public LaporanHarianProdukHeaderAdapter(Activity activity, HashMap<String, String> totalProduk) {
        this.activity = activity;
        this.totalProduk = totalProduk;

        // Entries are copied once here, so row content does not follow later changes to the map.
        for (Map.Entry<String, String> entry : totalProduk.entrySet()) {
            String[] valuesKeys = new String[]{entry.getKey(), entry.getValue()};
            copyProduk.add(valuesKeys);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_laporan_produk_header, parent, false);

        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        String dataPos[] = copyProduk.get(position);

        String namaProduk = dataPos[0];
        // For example, "ABC_" shows as "ABC(bonus)".
        holder.tvNamaProduk.setText(namaProduk.replace("_", "(bonus)"));
        holder.tvJumlah.setText(dataPos[1]);
    }

    @Override
    public int getItemCount() {
        return totalProduk.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvNamaProduk)
        TextView tvNamaProduk;
        @BindView(R.id.tvJumlah)
        TextView tvJumlah;
        GridLayout glContentProduk;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }
}
