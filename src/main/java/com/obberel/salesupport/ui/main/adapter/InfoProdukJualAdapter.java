/*
 * Shows a list of stock records in a RecyclerView, one item per record, with its product code and
 * final stock. The constructor keeps the given list reference rather than a copy, so getItemCount
 * and onBindViewHolder read whatever that list holds at the time. Each row inflates the same item
 * layout, and its ViewHolder fills the two text views through ButterKnife before any binding
 * happens.
 */
package com.obberel.salesupport.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obberel.salesupport.R;
import com.obberel.salesupport.service.storage.model.StokSalesman;

import java.util.List;

public class InfoProdukJualAdapter extends RecyclerView.Adapter<InfoProdukJualAdapter.ViewHolder>{

    List<StokSalesman> stokSalesmanList;

    public InfoProdukJualAdapter(List<StokSalesman> stokSalesmanList) {
        this.stokSalesmanList = stokSalesmanList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public InfoProdukJualAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dashboard_info_produk_terjual, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InfoProdukJualAdapter.ViewHolder holder, int position) {

        StokSalesman tempData = stokSalesmanList.get(position);

        holder.tvKodeProduk.setText(tempData.getProdukCode());
        // A null final stock is shown as "0" rather than passed to toString, which would fail on
        // null.
        if (tempData.getStokAkhir() != null)
            holder.tvStokProduk.setText(tempData.getStokAkhir().toString());
        else
            holder.tvStokProduk.setText("0");
    }

    @Override
    public int getItemCount() {
        return stokSalesmanList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tvKodeProduk)
        TextView tvKodeProduk;

        @BindView(R.id.tvStokProduk)
        TextView tvStokProduk;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tvKodeProduk and tvStokProduk from itemView; onBindViewHolder depends on both
            // being set here.
            ButterKnife.bind(this, itemView);
        }
    }
}
