/*
 * Shows a list of return groups as expandable cards, each with a date, a condition, a warehouse
 * name and a list of stock entries. onBindViewHolder fills each card's detail area with one row
 * per entry, looking up the product in the local Room database and loading its image with Picasso.
 * Entries sharing a condition and pita sit under one header. A list of ExpandCheckModel flags,
 * kept index for index with the group list, remembers which card is open, and a tap on a card
 * collapses the one opened before it. The process button opens ScanReturGudangActivity with the
 * ids of that group's entries as JSON.
 */
package com.obberel.salesupport.ui.antrian_retur_gudang;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obberel.salesupport.R;
import com.obberel.salesupport.service.network.RetrofitClientOnce;
import com.obberel.salesupport.ScanReturGudangActivity;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Produk;
import com.obberel.salesupport.service.storage.model.StokSalesmanRiwayat;
import com.obberel.salesupport.service.storage.model.StokSalesmanRiwayatGroupTanggalGudang;
import com.obberel.salesupport.ui.ExpandCheckModel;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ReturGudangAktifAdapter extends RecyclerView.Adapter<ReturGudangAktifAdapter.ViewHolder> {
    /**
     * One flag per group at the same index as stokSalesmanRiwayatGroupTanggalGudangs; the
     * constructor adds one collapsed flag per group, and removeOrderAktif removes from both lists
     * so the indexes stay matched.
     */
    List<ExpandCheckModel> expandCheckModels = new ArrayList<>();
    DecimalFormat kursIndonesia;
    /**
     * Adapter position of the card most recently expanded by a tap; it starts at 0 and decides
     * which other card gets collapsed.
     */
    private int lastExpandedCardPosition;
    private RecyclerView recyclerView;
    Activity activity;
    /**
     * One timestamp for the whole adapter, so a tap on any row's button blocks the buttons of
     * every row for one second.
     */
    private long mLastClickTime = 0;
    List<StokSalesmanRiwayatGroupTanggalGudang> stokSalesmanRiwayatGroupTanggalGudangs;

    public ReturGudangAktifAdapter(List<StokSalesmanRiwayatGroupTanggalGudang> stokSalesmanRiwayatGroupTanggalGudangs, Activity activity, RecyclerView recyclerView) {
        this.stokSalesmanRiwayatGroupTanggalGudangs = stokSalesmanRiwayatGroupTanggalGudangs;
        this.activity = activity;
        this.recyclerView = recyclerView;
        // Number format using '.' as grouping separator, so 1234567 formats as "1.234.567".
        kursIndonesia = (DecimalFormat) DecimalFormat.getNumberInstance();
        DecimalFormatSymbols formatRp = new DecimalFormatSymbols();

        formatRp.setCurrencySymbol("Rp ");
        formatRp.setGroupingSeparator('.');

        kursIndonesia.setDecimalFormatSymbols(formatRp);

        for (StokSalesmanRiwayatGroupTanggalGudang so : stokSalesmanRiwayatGroupTanggalGudangs) {
            expandCheckModels.add(new ExpandCheckModel(false));
        }
    }

    public List<StokSalesmanRiwayatGroupTanggalGudang> getStokSalesmanRiwayatGroupTanggalGudangs() {
        return stokSalesmanRiwayatGroupTanggalGudangs;
    }

    /**
     * Replaces the group in place; its expand flag is kept, and only that row is rebound.
     */
    public void setOrderAktif(StokSalesmanRiwayatGroupTanggalGudang orderAktif, Integer position) {
        stokSalesmanRiwayatGroupTanggalGudangs.set(position, orderAktif);
        notifyItemChanged(position);
    }

    public void removeOrderAktif(int position) {
        stokSalesmanRiwayatGroupTanggalGudangs.remove(position);
        expandCheckModels.remove(position);
        // The removed row sits before the last expanded card, so that card moved up by one index.
        if (lastExpandedCardPosition > position) {
            lastExpandedCardPosition--;
        }
        notifyItemRemoved(position);
        // Rebinds every row from position on, so their bound positions and click data match the
        // shifted list.
        notifyItemRangeChanged(position, getItemCount());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_aktif, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final StokSalesmanRiwayatGroupTanggalGudang stokSalesmanRiwayatGroupTanggalGudang = stokSalesmanRiwayatGroupTanggalGudangs.get(position);
        // The raw date is shown first, so it stays visible if the parse below fails.
        holder.tvWaktu.setText(stokSalesmanRiwayatGroupTanggalGudang.getTanggalRiwayat());
        try {
            // Pattern "yyyy-M-dd" accepts a one- or two-digit month; the result is reformatted
            // with full weekday and month names.
            Date date = new SimpleDateFormat("yyyy-M-dd").parse(stokSalesmanRiwayatGroupTanggalGudang.getTanggalRiwayat());
            SimpleDateFormat newFormat = new SimpleDateFormat("EEEE, dd MMMM yyyy");
            String finalString = newFormat.format(date);
            holder.tvWaktu.setText(finalString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.tvKonten1.setText("RETUR ");
        holder.tvKonten2.setText(stokSalesmanRiwayatGroupTanggalGudang.getCondition() + " STOCK");

        // Default color for the condition label, changed below only when the condition equals
        // "BAD" in any letter case.
        holder.tvKonten2.setTextColor(Color.parseColor("#9ACA85"));
        if (stokSalesmanRiwayatGroupTanggalGudang.getCondition().equalsIgnoreCase("BAD")) {
            holder.tvKonten2.setTextColor(Color.parseColor("#E17F7F"));
        }

        holder.tvNamaGudang.setText(stokSalesmanRiwayatGroupTanggalGudang.getGudangNama());

        holder.stokSalesmanRiwayats = stokSalesmanRiwayatGroupTanggalGudang.getStokSalesmanRiwayat();

        // A recycled holder still holds the detail rows of its previous group, so they are cleared
        // before new ones are added.
        if (holder.llDetail.getChildCount() > 0) {
            holder.llDetail.removeAllViews();
        }

        // idList collects every entry id of this group for the button; lastKey holds the previous
        // entry's condition and pita.
        List<Object> idList = new ArrayList<>();
        String lastKey = "";

        //setdetail lagi
        LayoutInflater inflater = (LayoutInflater) activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (StokSalesmanRiwayat stokSalesmanRiwayat : holder.stokSalesmanRiwayats) {

            // A header is inflated for each entry but added only when its key changes (see below).
            View headerView = inflater.inflate(R.layout.header1_item_recycler, null);

            TextView tvHeader = (TextView) headerView.findViewById(R.id.tvTextHeader);
            tvHeader.setText("Kode Pita " + stokSalesmanRiwayat.getPita());
            idList.add(stokSalesmanRiwayat.getId());

            View view = inflater.inflate(R.layout.item_order_aktif_detail, null);
            TextView tvKodeProduk = (TextView) view.findViewById(R.id.tvKodeProduk);
            TextView tvJumlahOrder = (TextView) view.findViewById(R.id.tvJumlahOrder);
            ImageView ivProduk = (ImageView) view.findViewById(R.id.ivProduk);

            System.out.println("produk id berapa " + stokSalesmanRiwayat.getProdukId());
            // Product lookup runs synchronously on each bind, once per entry.
            Produk produk = RoomDB.getAppDatabase(activity).produkDAO().getbyId(stokSalesmanRiwayat.getProdukId());
            tvKodeProduk.setText(produk.getName() + " - " + produk.getCode());

            tvJumlahOrder.setText(stokSalesmanRiwayat.getJumlah() + " pack");

            // The key always contains a space, so it never equals the starting "" and the first
            // entry always gets a header. With keys "GOOD A", "GOOD A", "GOOD B", headers go
            // before the first and third entries.
            if (!lastKey.equalsIgnoreCase(stokSalesmanRiwayat.getCondition() + " " + stokSalesmanRiwayat.getPita())) {
                holder.llDetail.addView(headerView);
            }
            lastKey = stokSalesmanRiwayat.getCondition() + " " + stokSalesmanRiwayat.getPita();

            holder.llDetail.addView(view);
            Picasso.get()
                    .load(RetrofitClientOnce.server("https://api.distributor.example/salesupport552/../mobile/assets/img/produk/" + produk.getPhoto()))
                    .placeholder(R.drawable.default_pack)
                    .error(R.drawable.default_pack)
                    .into(ivProduk);
        }

        // The flag, not the holder's previous state, decides expansion, because holders are reused
        // for other positions.
        if (expandCheckModels.get(position).isExpanded()) {
            holder.elOrderAktif.setVisibility(View.VISIBLE);
            holder.elOrderAktif.setExpanded(true);
        } else {
            holder.elOrderAktif.setVisibility(View.GONE);
            holder.elOrderAktif.setExpanded(false);
        }

        // With only one group, its card is always opened with animation, whatever its flag says.
        if (stokSalesmanRiwayatGroupTanggalGudangs.size() == 1) {
            holder.elOrderAktif.expand(true);
        }

        holder.btProses.setOnClickListener(v -> {
            // Taps less than 1000 ms after the previous accepted tap are ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Gson gson = new Gson();
            // The idList captured at bind time becomes a JSON array and is passed as the
            // "LIST_ID_SSR" extra.
            String idSSR = gson.toJson(idList);

            Intent intent = new Intent(activity, ScanReturGudangActivity.class);
            intent.putExtra("LIST_ID_SSR", idSSR);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return stokSalesmanRiwayatGroupTanggalGudangs.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cvOrderAktif)
        CardView cvOrderAktif;
        @BindView(R.id.llDetail)
        LinearLayout llDetail;
        @BindView(R.id.tvWaktu)
        TextView tvWaktu;
        @BindView(R.id.tvKonten1)
        TextView tvKonten1;
        @BindView(R.id.tvKonten2)
        TextView tvKonten2;
        @BindView(R.id.tvNamaGudang)
        TextView tvNamaGudang;
        @BindView(R.id.btProses)
        Button btProses;
        @BindView(R.id.elOrderAktif)
        ExpandableLayout elOrderAktif;
        /**
         * Replaced with the bound group's entries on every bind.
         */
        List<StokSalesmanRiwayat> stokSalesmanRiwayats = new ArrayList<>();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class, so the views exist
            // before the click listener is set.
            ButterKnife.bind(this, itemView);

            initializeClicks();
        }

        private void initializeClicks() {
            cvOrderAktif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A holder being removed has no position, and indexing expandCheckModels with
                    // it would fail.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    System.out.println("klik");
                    if (elOrderAktif.isExpanded()) {
                        elOrderAktif.collapse();
                        expandCheckModels.get(getAdapterPosition()).setExpanded(false);
                    } else {
                        elOrderAktif.expand();
                        expandCheckModels.get(getAdapterPosition()).setExpanded(true);
                        // Expanding this card collapses the card opened before it; if that card is
                        // on screen, its layout is collapsed directly.
                        if (lastExpandedCardPosition != getAdapterPosition() && recyclerView.findViewHolderForAdapterPosition(lastExpandedCardPosition) != null) {
                            View v = recyclerView.findViewHolderForAdapterPosition(lastExpandedCardPosition).itemView;
                            ExpandableLayout expandableLayout = v.findViewById(R.id.elOrderAktif);
                            expandableLayout.collapse();
                            expandCheckModels.get(lastExpandedCardPosition).setExpanded(false);
                        } else if (lastExpandedCardPosition != getAdapterPosition() && recyclerView.findViewHolderForAdapterPosition(lastExpandedCardPosition) == null) {
                            // lastExpandedCardPosition may point past the end after removals, so
                            // it is checked before indexing.
                            if (lastExpandedCardPosition < expandCheckModels.size()) {
                                expandCheckModels.get(lastExpandedCardPosition).setExpanded(false);
                            }
                        }
                        // This card becomes the one to collapse when another card is expanded.
                        lastExpandedCardPosition = getAdapterPosition();
                    }
                }
            });
        }
    }
}
