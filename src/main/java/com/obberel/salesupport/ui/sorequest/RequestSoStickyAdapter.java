/*
 * Shows a salesman's stock list for an order request in a RecyclerView with sticky headers.
 * onCreateViewHolder picks one of two header layouts or the product row layout by view type.
 * onBindViewHolder then dispatches to the matching holder's bindData. Product rows load a picture
 * with Picasso and fill in stock counts from StokSalesman2. The last row also shows a button that
 * calls back into the hosting activity to move the order to nextState.
 */
package com.obberel.salesupport.ui.sorequest;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obberel.salesupport.R;
import com.obberel.salesupport.service.network.RetrofitClientOnce;
import com.obberel.salesupport.SOStockActivity;
import com.obberel.salesupport.service.storage.model.StokSalesman2;
import com.saber.stickyheader.stickyView.StickHeaderRecyclerView;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;

public class RequestSoStickyAdapter extends StickHeaderRecyclerView<StokSalesman2, HeaderDataImpl> {

    /**
     * Must be a SOStockActivity, because the last row's button casts it to one on click.
     */
    Activity activity;
    /**
     * Label shown on the last row's button.
     */
    String nextState;
    private DecimalFormat df;
    DecimalFormat dfnd;

    public RequestSoStickyAdapter(Activity a, String nextState) {
        this.activity = a;
        this.nextState = nextState;
        df = new DecimalFormat("#,###.##");
        df.setDecimalSeparatorAlwaysShown(true);
        // Whole-number format with grouping, so 12345 becomes 12,345 in an English locale.
        dfnd = new DecimalFormat("#,###");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // View types 1 and 2 choose the header layouts; any other value gets the product row
        // layout.
        switch (i) {
            case 1:
                return  new HeaderViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.header1_item_recycler, viewGroup, false));
            case 2:
                return  new Header2ViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.header2_item_recycler, viewGroup, false));
            default:
                return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_proses_so, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Dispatch goes by holder class rather than view type, and each holder binds itself from
        // the adapter position.
        if(viewHolder instanceof ViewHolder) {
            ((ViewHolder) viewHolder).bindData(i);
        } else if(viewHolder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) viewHolder).bindData(i);
        } else if(viewHolder instanceof Header2ViewHolder) {
            ((Header2ViewHolder) viewHolder).bindData(i);
        }
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        // Fills the sticky header view with the title of the header data at headerPosition.
        TextView tvHeader = header.findViewById(R.id.tvTextHeader);
        tvHeader.setText(getHeaderDataInPosition(headerPosition).getTitle());

    }

    /**
     * One product row; the constructor's ButterKnife.bind call fills its annotated fields through
     * the generated binding.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ivProduk) ImageView ivProduk;
        @BindView(R.id.tvKodeProduk) TextView tvKodeProduk;
        @BindView(R.id.tvStokAwal) TextView tvStokAwal;
        @BindView(R.id.tvPenjualan) TextView tvPenjualan;
        @BindView(R.id.tvProgram) TextView tvProgram;
        @BindView(R.id.tvReturToko) TextView tvReturToko;
        @BindView(R.id.tvReturGudang) TextView tvReturGudang;
        @BindView(R.id.tvStokAkhir) TextView tvStokAkhir;
        @BindView(R.id.cpbValidasiSO) CircularProgressButton cpbValidasiSO;



        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills the row in two passes. The first writes raw values and a code-name label. The
         * second overwrites the picture, label and counts with grouped numbers. Finally the
         * return-to-warehouse and end-stock texts are replaced with raw values again.
         */
        void bindData(int position) {
            String produkCode = getDataInPosition(position).getProdukCode();


            StokSalesman2 sSalesman = getDataInPosition(position);
            String target = RetrofitClientOnce.server("https://rest.vendor.example/salesupport552/../mobile/assets/img/produk/" + sSalesman.getProdukFoto());
            // Picasso shows default_pack while loading and also when the load fails.
            Picasso.get()
                    .load(target)
                    .placeholder(R.drawable.default_pack)
                    .error(R.drawable.default_pack)
                    .into(ivProduk);
            tvKodeProduk.setText(sSalesman.getProdukCode() + " - " + sSalesman.getProdukName());
            // These getters must return non-null values, since toString is called on them
            // directly; only getReturGudang is null-checked.
            tvStokAwal.setText(sSalesman.getStokAwal().toString());
            tvPenjualan.setText("-"+sSalesman.getPenjualan().toString());
            tvReturToko.setText("+"+sSalesman.getPengembalian().toString());

                // Picasso cancels the earlier request for the same ImageView, so this load is the
                // one that is shown.
                Picasso.get().load(RetrofitClientOnce.server("https://vendor.example/mobile/assets/img/produk/" + sSalesman.getProdukFoto()))
                        .placeholder(R.drawable.default_pack)
                        .error(R.drawable.default_pack)
                        .into(ivProduk);
                tvKodeProduk.setText(sSalesman.getProdukName() + " - " + sSalesman.getProdukCode());
                tvStokAwal.setText(dfnd.format(sSalesman.getStokAwal()));
                tvPenjualan.setText("-"+dfnd.format(sSalesman.getPenjualan()));
                tvProgram.setText("-"+dfnd.format(sSalesman.getProgram()));
                tvReturToko.setText("+"+dfnd.format(sSalesman.getPengembalian()));
                // A null return-to-warehouse count leaves the field empty; otherwise it is shown
                // as a negative, so 1500 becomes -1,500.
                tvReturGudang.setText(sSalesman.getReturGudang() != null ? "-"+dfnd.format(sSalesman.getReturGudang()) : "");
                tvStokAkhir.setText(dfnd.format(sSalesman.getStokAkhir()));

            // Replaces the grouped text with the unformatted value, so 1500 shows as -1500.
            if(sSalesman.getReturGudang() != null) {
                tvReturGudang.setText("-"+sSalesman.getReturGudang().toString());
            }

            // Also replaces the grouped end stock with its unformatted value.
            tvStokAkhir.setText(sSalesman.getStokAkhir().toString());

            cpbValidasiSO.setText(nextState);

            // Only the last item shows the button that moves the order to the next state
            if(position == getItemCount() - 1) {
                cpbValidasiSO.setVisibility(View.VISIBLE);
                // The click passes the button itself to the activity.
                cpbValidasiSO.setOnClickListener(view -> {

                    ((SOStockActivity) activity).nextState(cpbValidasiSO);
                });
            } else {
                // Hiding has to be set explicitly because a recycled holder may previously have
                // shown the last row. GONE keeps the hidden button from taking space.
                cpbValidasiSO.setVisibility(View.GONE);

            }
        }
    }


    /**
     * Header row for view type 1; it shows only a title.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextView tvHeader;

        HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvHeader = itemView.findViewById(R.id.tvTextHeader);
        }

        void bindData(int position) {
            // The adapter position is looked up in the base class's header data.
            tvHeader.setText(getHeaderDataInPosition(position).getTitle());
        }
    }

    /**
     * Header row for view type 2; it binds the same way as view type 1 but inflates its own
     * layout.
     */
    class Header2ViewHolder extends RecyclerView.ViewHolder {

        TextView tvHeader;

        Header2ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvHeader = itemView.findViewById(R.id.tvTextHeader);
        }

        void bindData(int position) {
            tvHeader.setText(getHeaderDataInPosition(position).getTitle());
        }
    }
}
