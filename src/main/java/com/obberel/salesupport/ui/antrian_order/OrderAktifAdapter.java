/*
 * Shows one expandable card per StokSalesmanRiwayatGroupTanggalGudang group, listing its
 * StokSalesmanRiwayat lines with product name, code, count and image. Tapping Proses opens
 * ScanOrderActivity with the group's line ids. expandCheckModels runs parallel to the data list,
 * holding one expanded flag per position. lastExpandedCardPosition names the card to collapse when
 * another one expands. setOrderAktif and removeOrderAktif change the list in place and notify the
 * RecyclerView, and removal also drops the matching flag and shifts the tracked position. Products
 * are looked up through RoomDB inside onBindViewHolder, once per line, each time a card binds.
 */
package com.obberel.salesupport.ui.antrian_order;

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
import com.obberel.salesupport.ScanOrderActivity;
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
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class OrderAktifAdapter extends RecyclerView.Adapter<OrderAktifAdapter.ViewHolder> {

    List<StokSalesmanRiwayatGroupTanggalGudang> stokSalesmanRiwayatGroupTanggalGudangs;
    Activity activity;
    DecimalFormat kursIndonesia;
    /**
     * Indexes must match the data list: items added to the list returned by the getter need a
     * matching entry here, or get(position) in onBindViewHolder throws.
     */
    List<ExpandCheckModel> expandCheckModels = new ArrayList<ExpandCheckModel>();
    /**
     * Starts at 0, so before any tap it names the first card; expanding a different card clears
     * whichever card this names.
     */
    private int lastExpandedCardPosition;
    private RecyclerView recyclerView;

    public List<StokSalesmanRiwayatGroupTanggalGudang> getStokSalesmanRiwayatGroupTanggalGudangs() {
        return stokSalesmanRiwayatGroupTanggalGudangs;
    }

    /**
     * Replaces the item in place and keeps that position's expanded flag; a null index throws when
     * unboxed.
     */
    public void setOrderAktif(StokSalesmanRiwayatGroupTanggalGudang orderAktif, Integer index) {
        stokSalesmanRiwayatGroupTanggalGudangs.set(index, orderAktif);
        notifyItemChanged(index);
    }

    public void removeOrderAktif(int index) {
        stokSalesmanRiwayatGroupTanggalGudangs.remove(index);
        expandCheckModels.remove(index);
        // Keeps the tracked card aligned: with card 4 tracked, removing 2 makes it 3. Removing the
        // tracked card itself leaves the value naming the item that slid into its place.
        if (lastExpandedCardPosition > index) {
            lastExpandedCardPosition--;
        }
        notifyItemRemoved(index);
        // Rebinds the shifted items so data captured at bind time, such as the id list behind
        // Proses, matches the new positions.
        notifyItemRangeChanged(index, getItemCount());
    }

    public OrderAktifAdapter(List<StokSalesmanRiwayatGroupTanggalGudang> stokSalesmanRiwayatGroupTanggalGudangs, Activity activity, RecyclerView recyclerView) {
        this.stokSalesmanRiwayatGroupTanggalGudangs = stokSalesmanRiwayatGroupTanggalGudangs;
        this.activity = activity;
        this.recyclerView = recyclerView;

        // Only the grouping separator and currency symbol are overridden below; the decimal
        // separator stays that of the default locale.
        kursIndonesia = (DecimalFormat) DecimalFormat.getNumberInstance();
        DecimalFormatSymbols formatRp = new DecimalFormatSymbols();

        formatRp.setCurrencySymbol("Rp ");
        formatRp.setGroupingSeparator('.');

        kursIndonesia.setDecimalFormatSymbols(formatRp);

        for(StokSalesmanRiwayatGroupTanggalGudang stokSalesmanRiwayatGroupTanggalGudang : stokSalesmanRiwayatGroupTanggalGudangs)
            expandCheckModels.add(new ExpandCheckModel(false));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_aktif, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Shared by every card, so an accepted tap on any Proses button blocks taps on all of them for
     * 1000 ms.
     */
    private long mLastClickTime = 0;
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final StokSalesmanRiwayatGroupTanggalGudang sSR = stokSalesmanRiwayatGroupTanggalGudangs.get(position);

        // Set first so the raw text stays visible if the parse below fails.
        holder.tvWaktu.setText(sSR.getTanggalRiwayat());
        try {
            // Pattern yyyy-M-dd also accepts two-digit months; the output spells out the weekday
            // and month in the default locale.
            holder.tvWaktu.setText(new SimpleDateFormat("EEEE, dd MMMM yyyy").format(new SimpleDateFormat("yyyy-M-dd").parse(sSR.getTanggalRiwayat())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.tvKonten1.setText("ORDER ");
        holder.tvKonten2.setText(sSR.getCondition() + " STOCK");

        // Reset to green on every bind, because recycled holders may still carry the red set for
        // BAD.
        holder.tvKonten2.setTextColor(Color.parseColor("#9ACA85"));

        if(sSR.getCondition().equalsIgnoreCase("BAD")){
            holder.tvKonten2.setTextColor(Color.parseColor("#E17F7F"));
        }

        holder.tvNamaGudang.setText(sSR.getGudangNama());

        holder.stokSalesmanRiwayats = sSR.getStokSalesmanRiwayat();
        // Removes rows left over from an earlier binding of this recycled holder.
        if(holder.llDetail.getChildCount() > 0)
            holder.llDetail.removeAllViews();

        // The click lambda captures this list, so each button sends the ids from its latest bind.
        final List<Long> listId = new ArrayList<>();

        LayoutInflater li = (LayoutInflater) activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        String key = "";
        for(StokSalesmanRiwayat stokSalesmanRiwayat : holder.stokSalesmanRiwayats){
            // Inflated for every line but attached only when the key changes.
            View headerTanggal = li.inflate(R.layout.header1_item_recycler, null);
            TextView tvHeaderTanggal = headerTanggal.findViewById(R.id.tvTextHeader);
            tvHeaderTanggal.setText("Kode Pita " + stokSalesmanRiwayat.getPita());

            listId.add(stokSalesmanRiwayat.getId());

            View view1 = li.inflate(R.layout.item_order_aktif_detail, null);
            TextView tvKodeProduk = view1.findViewById(R.id.tvKodeProduk);
            TextView tvJumlahOrder = view1.findViewById(R.id.tvJumlahOrder);
            ImageView ivProduk = view1.findViewById(R.id.ivProduk);

            System.out.println("produk id berapa " + stokSalesmanRiwayat.getProdukId());
            // One synchronous Room lookup per line, repeated each time the card binds.
            Produk produk = RoomDB.getAppDatabase(activity).produkDAO().getbyId(stokSalesmanRiwayat.getProdukId());

            tvKodeProduk.setText(produk.getName() + " - " + produk.getCode());
            tvJumlahOrder.setText(stokSalesmanRiwayat.getJumlah() + " pack");

            // a header is shown only when condition or pita changes
            if(!key.equalsIgnoreCase(stokSalesmanRiwayat.getCondition() + " " + stokSalesmanRiwayat.getPita()))
                holder.llDetail.addView(headerTanggal);

            // Only the previous key is compared, ignoring case. Lines keyed A1, A1, A2 get two
            // headers, while A1, A2, A1 get three.
            key = stokSalesmanRiwayat.getCondition() + " " + stokSalesmanRiwayat.getPita();
            holder.llDetail.addView(view1);

            // The product photo name is appended to the path given to RetrofitClientOnce.server;
            // default_pack shows while loading and on error.
            Picasso.get().load(RetrofitClientOnce.server("https://sales.example/../mobile/assets/img/produk/" + produk.getPhoto())).placeholder(R.drawable.default_pack).error(R.drawable.default_pack).into(ivProduk);
        }

        // Restores the stored flag instead of trusting the recycled layout's own expanded state.
        if (expandCheckModels.get(position).isExpanded()) {
            holder.elOrderAktif.setVisibility(View.VISIBLE);
            holder.elOrderAktif.setExpanded(true);
        } else {
            holder.elOrderAktif.setVisibility(View.GONE);
            holder.elOrderAktif.setExpanded(false);
        }
        // A lone card is always opened with animation, even when its flag says collapsed; the flag
        // itself is not changed.
        if(stokSalesmanRiwayatGroupTanggalGudangs.size() == 1){
            holder.elOrderAktif.expand(true);
        }
        // preventing double clicks, using threshold of 1000 ms
        holder.btProses.setOnClickListener(v -> {
            // Taps at 5000 and 5600 ms elapsed: 600 < 1000, so the second tap is ignored. Only
            // accepted taps update mLastClickTime.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Gson gson = new Gson();
            // The ids travel as a JSON array string under the extra LIST_ID_SSR.
            String json = gson.toJson(listId);
            Intent intent = new Intent(activity, ScanOrderActivity.class);
            intent.putExtra("LIST_ID_SSR", json);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return stokSalesmanRiwayatGroupTanggalGudangs.size();
    }

    /**
     * An inner class rather than static, so its click handler reaches the adapter's
     * expandCheckModels, lastExpandedCardPosition and recyclerView.
     */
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
         * Replaced with the group's list on each bind.
         */
        List<StokSalesmanRiwayat> stokSalesmanRiwayats = new ArrayList<>();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding. It must run before
            // initializeClicks, which uses cvOrderAktif.
            ButterKnife.bind(this, itemView);

            initializeClicks();
        }

        private void initializeClicks() {
            cvOrderAktif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Skips taps while the holder has no adapter position, such as during removal.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }

                    System.out.println("klik");

                    // Collapsing the current card leaves lastExpandedCardPosition unchanged.
                    if (elOrderAktif.isExpanded()) {
                        elOrderAktif.collapse();
                        expandCheckModels.get(getAdapterPosition()).setExpanded(false);
                    } else {
                        elOrderAktif.expand();
                        expandCheckModels.get(getAdapterPosition()).setExpanded(true);
                        // If the previously expanded card is on screen, its layout and flag are
                        // collapsed. If it is off screen, only its flag is cleared, so it binds
                        // collapsed later, and the size check keeps a stale index from throwing
                        // after removals.
                        if (lastExpandedCardPosition != getAdapterPosition() && recyclerView.findViewHolderForAdapterPosition(lastExpandedCardPosition) != null) {
                            View lastExpandedCard = recyclerView.findViewHolderForAdapterPosition(lastExpandedCardPosition).itemView;
                            ((ExpandableLayout)lastExpandedCard.findViewById(R.id.elOrderAktif)).collapse();
                            expandCheckModels.get(lastExpandedCardPosition).setExpanded(false);
                        } else if (lastExpandedCardPosition != getAdapterPosition() && recyclerView.findViewHolderForAdapterPosition(lastExpandedCardPosition) == null && lastExpandedCardPosition < expandCheckModels.size()) {
                            expandCheckModels.get(lastExpandedCardPosition).setExpanded(false);
                        }
                        lastExpandedCardPosition = getAdapterPosition();
                    }
                }
            });
        }
    }
}
