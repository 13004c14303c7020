/*
 * Shows Penjualan records as expandable cards in a RecyclerView. Each bind fills the header from
 * the record and reformats its date. It then loads the record's detail rows from RoomDB by id and
 * rebuilds the detail panel with one ItemDetail per row. Expand state lives in expandCheckModels,
 * one entry per record at the same index, so a recycled holder can restore whether its card was
 * open. Card clicks toggle that state and collapse the card opened before it, so only one stays
 * open, and recreate swaps in a new list with every card reset to collapsed.
 */
package com.obberel.salesupport.ui.customer_riwayat.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obberel.salesupport.R;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Penjualan;
import com.obberel.salesupport.service.storage.model.PenjualanDetailJoinProduk;
import com.obberel.salesupport.ui.ExpandCheckModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class PenjualanRiwayatAdapter extends RecyclerView.Adapter<PenjualanRiwayatAdapter.ViewHolder> {
    /**
     * Used as context for the database, for the views ItemDetail creates and for display density.
     * The no-argument constructor leaves this and kursIndonesia null, so only the three-argument
     * constructor gives an adapter that can bind.
     */
    Activity activity;
    List<Penjualan> penjualans = new ArrayList<>();
    /**
     * Kept parallel to penjualans: entry i is the expand state of record i, and the two lists must
     * stay the same size or get(position) throws.
     */
    List<ExpandCheckModel> expandCheckModels = new ArrayList<>();
    private RecyclerView recyclerView;
    private long mLastClickTime = 0;
    /**
     * Adapter position of the card expanded last. It starts at 0, so the first expand of another
     * card also clears the state of card 0, which is a no-op if that card is closed.
     */
    private int lastExpandedCardPosition;

    /**
     * Indexed directly by getIsKredit(), so only values 0, 1 and 2 are valid; for example, 1 shows
     * "(Kredit)" and any other value throws ArrayIndexOutOfBoundsException.
     */
    String[] jenisPenjualan = {"Tunai", "Kredit", "Kredit Lunas"};

    public PenjualanRiwayatAdapter() {
    }

    DecimalFormat kursIndonesia;

    public PenjualanRiwayatAdapter(List<Penjualan> penjualans, Activity activity, RecyclerView recyclerView) {
        this.penjualans = penjualans;
        this.activity = activity;
        this.recyclerView = recyclerView;


        // Starts from the default-locale number pattern and replaces its symbols so the thousands
        // grouping uses '.'. This format is shared by the card totals and by every ItemDetail.
        kursIndonesia = (DecimalFormat) DecimalFormat.getNumberInstance();
        DecimalFormatSymbols formatRp = new DecimalFormatSymbols();

        formatRp.setCurrencySymbol("Rp ");
        formatRp.setGroupingSeparator('.');

        kursIndonesia.setDecimalFormatSymbols(formatRp);

        // One collapsed entry per record, so indexes line up with penjualans from the start.
        for (Penjualan penjualan : penjualans) {
            expandCheckModels.add(new ExpandCheckModel(false));
        }
    }

    public List<Penjualan> getPenjualans() {
        return penjualans;
    }

    /**
     * Keeps the caller's list itself and resets every card to collapsed. notifyDataSetChanged only
     * schedules rebinding for the next layout pass, so the state list rebuilt below is in place
     * before onBindViewHolder reads it.
     */
    public void recreate(List<Penjualan> penjualans) {
        this.penjualans = penjualans;

        notifyDataSetChanged();

        expandCheckModels.clear();
        for (Penjualan penjualan : penjualans) {
            expandCheckModels.add(new ExpandCheckModel(false));
        }

    }

    @NonNull
    @Override
    public PenjualanRiwayatAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_penjualan_riwayat, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Holders are reused, so every view below is set again on each bind.
        final Penjualan penjualan = penjualans.get(position);


        // The raw stored string is shown first. It stays if parsing fails; otherwise it is
        // replaced by the weekday, day, month name and year in the default locale.
        holder.tvTanggal.setText(penjualan.getTanggalPenjualan());
        int co = penjualan.getIsKredit();
        holder.tvJenisPenjualan.setText("(" + jenisPenjualan[co] + ")");
        holder.tvNominal.setText(kursIndonesia.format(penjualan.getTotalPenjualan()));
        try {
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat output = new SimpleDateFormat("EEEE, dd MMMM yyyy");
            java.util.Date d = input.parse(penjualan.getTanggalPenjualan());
            holder.tvTanggal.setText(output.format(d));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // getJoinProduk returns the list directly, so this query runs inside every bind call.
        holder.penjualanDetailJoinProduks = RoomDB.getAppDatabase(activity).penjualanDetailDAO().getJoinProduk(penjualan.getId());

        // A recycled holder still holds the previous record's detail rows; they are removed here
        // so rows don't pile up.
        if (holder.llPenjualanDetail.getChildCount() > 0) {
            holder.llPenjualanDetail.removeAllViews();
        }
        // Each ItemDetail appends a title row and a content row to llPenjualanDetail; the object
        // itself is not kept.
        for (final PenjualanDetailJoinProduk detailJoinProduk : holder.penjualanDetailJoinProduks) {
            // ItemDetail adds its views to the given parent layout
            ItemDetail itemDetail = new ItemDetail(holder.llPenjualanDetail, detailJoinProduk);


        }
        // Restores the saved state, so a recycled view does not keep the expansion of the record
        // it showed before.
        if (expandCheckModels.get(position).isExpanded()) {
            holder.elPenjualanDetail.setVisibility(View.VISIBLE);
            holder.elPenjualanDetail.setExpanded(true);

        } else {
            holder.elPenjualanDetail.setVisibility(View.GONE);
            holder.elPenjualanDetail.setExpanded(false);
        }
    }

    @Override
    public int getItemCount() {
        return penjualans.size();
    }


    /**
     * Inner, not static, so the click listener can reach expandCheckModels,
     * lastExpandedCardPosition and recyclerView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTanggal)
        TextView tvTanggal;
        @BindView(R.id.tvJenisPenjualan)
        TextView tvJenisPenjualan;
        @BindView(R.id.tvNominal)
        TextView tvNominal;
        @BindView(R.id.cvPenjualan)
        CardView cvPenjualan;
        @BindView(R.id.elPenjualanDetail)
        ExpandableLayout elPenjualanDetail;
        @BindView(R.id.llPenjualanDetail)
        LinearLayout llPenjualanDetail;

        List<PenjualanDetailJoinProduk> penjualanDetailJoinProduks = new ArrayList<>();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before initializeClicks, because cvPenjualan is null until ButterKnife
            // binds it.
            ButterKnife.bind(this, itemView);
            initializeClicks();
        }


        private void initializeClicks() {


            cvPenjualan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    System.out.println("klik");
                    // The position is NO_POSITION while the item is being removed or an update is
                    // pending; such clicks are ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }


                    // The toggle follows the view's current state, and the matching state entry is
                    // updated alongside so a later rebind shows the same thing.
                    if (elPenjualanDetail.isExpanded()) {
                        elPenjualanDetail.collapse();
                        expandCheckModels.get(getAdapterPosition()).setExpanded(false);
                    } else {
                        elPenjualanDetail.expand();
                        expandCheckModels.get(getAdapterPosition()).setExpanded(true);


                        // Collapse the previously expanded card, only one stays open
                        if (lastExpandedCardPosition != getAdapterPosition()) {

                            // If the earlier card is on screen, its layout is found through its
                            // holder and collapsed with animation, and its state is cleared.
                            if (recyclerView.findViewHolderForAdapterPosition(lastExpandedCardPosition) != null) {
                                ExpandableLayout el = recyclerView.findViewHolderForAdapterPosition(lastExpandedCardPosition).itemView.findViewById(R.id.elPenjualanDetail);
                                el.collapse();
                                expandCheckModels.get(lastExpandedCardPosition).setExpanded(false);
                            } else if (recyclerView.findViewHolderForAdapterPosition(lastExpandedCardPosition) == null) {
                                // If that card is off screen, only its state is cleared, so it
                                // binds collapsed later. The size check skips an index left over
                                // from a longer list: a stored 7 after recreate with 5 records is
                                // ignored.
                                if (lastExpandedCardPosition < expandCheckModels.size()) {
                                    expandCheckModels.get(lastExpandedCardPosition).setExpanded(false);

                                }

                            }
                        }


                        // Set only when a card expands. Collapsing a card leaves the value
                        // unchanged, so reopening that same card skips the collapse step.
                        lastExpandedCardPosition = getAdapterPosition();

                    }

                    System.out.println(lastExpandedCardPosition);
                }
            });

        }
    }

    /**
     * Builds in code the views for one detail row: a title line with the product name in bold and
     * " | " plus the code, then a content line with three columns for unit price, quantity and sub
     * total. Its views are created as field initializers with activity as context, so activity
     * must be set before construction.
     */
    class ItemDetail {
        LinearLayout layoutParent;
        LinearLayout llTitle = new LinearLayout(activity);
        TextView tvNamaProduk = new TextView(activity);
        TextView tvKodeProduk = new TextView(activity);

        LinearLayout llContent = new LinearLayout(activity);


        LinearLayout llSatuan = new LinearLayout(activity);
        LinearLayout llJumlah = new LinearLayout(activity);
        LinearLayout llTotal = new LinearLayout(activity);

        TextView tvSatuanLabel = new TextView(activity);
        TextView tvSatuan = new TextView(activity);
        TextView tvJumlahLabel = new TextView(activity);
        TextView tvJumlah = new TextView(activity);
        TextView tvTotalLabel = new TextView(activity);
        TextView tvTotal = new TextView(activity);

        public ItemDetail(LinearLayout layoutParent, PenjualanDetailJoinProduk detailJoinProduk) {

            this.layoutParent = layoutParent;

            llSatuan.addView(tvSatuanLabel);
            llSatuan.addView(tvSatuan);
            llJumlah.addView(tvJumlahLabel);
            llJumlah.addView(tvJumlah);
            llTotal.addView(tvTotalLabel);
            llTotal.addView(tvTotal);

            llContent.addView(llSatuan);
            llContent.addView(llJumlah);
            llContent.addView(llTotal);


            llTitle.addView(tvNamaProduk);
            llTitle.addView(tvKodeProduk);

            layoutParent.addView(llTitle);
            layoutParent.addView(llContent);

            // Converts dp to pixels as (int)(dp * scale + 0.5f), rounding to nearest; for example,
            // 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
            final float scale = activity.getResources().getDisplayMetrics().density;

            LinearLayout.LayoutParams paramsTitle = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            llTitle.setOrientation(LinearLayout.HORIZONTAL);
            llTitle.setLayoutParams(paramsTitle);
            llTitle.setPadding((int) (10 * scale + 0.5f), (int) (8 * scale + 0.5f), (int) (10 * scale + 0.5f), (int) (5 * scale + 0.5f));

            tvNamaProduk.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvNamaProduk.setTypeface(tvNamaProduk.getTypeface(), Typeface.BOLD);
            tvNamaProduk.setText(detailJoinProduk.getProdukName());

            tvKodeProduk.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvKodeProduk.setText(" | " + detailJoinProduk.getProdukCode());


            LinearLayout.LayoutParams paramsContent = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            llContent.setOrientation(LinearLayout.HORIZONTAL);
            paramsContent.setMargins((int) (10 * scale + 0.5f), (int) (2 * scale + 0.5f), (int) (10 * scale + 0.5f), (int) (2 * scale + 0.5f));
            llContent.setLayoutParams(paramsContent);
            // With a weight sum of 10 and column weights 3, 4 and 3 at width 0, the columns take
            // 30%, 40% and 30% of the row width.
            llContent.setWeightSum(10);


            LinearLayout.LayoutParams paramsSatuan = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 3);
            llSatuan.setOrientation(LinearLayout.VERTICAL);
            llSatuan.setLayoutParams(paramsSatuan);
            tvSatuanLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvSatuanLabel.setTypeface(tvSatuanLabel.getTypeface(), Typeface.BOLD);
            tvSatuanLabel.setPadding((int) (2 * scale + 0.5f), 0, 0, 0);
            tvSatuanLabel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 3));
            tvSatuanLabel.setText(" Harga Satuan");
            tvSatuanLabel.setBackgroundResource(R.drawable.border_bottom);
            tvSatuan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvSatuan.setPadding((int) (2 * scale + 0.5f), 0, 0, 0);
            // The unit price shown is harga minus diskon, so diskon is taken per unit; for
            // example, 10000 - 500 = 9500, shown with '.' grouping.
            tvSatuan.setText(kursIndonesia.format(detailJoinProduk.getHarga() - detailJoinProduk.getDiskon()));


            LinearLayout.LayoutParams paramsJumlah = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 4);
            llJumlah.setOrientation(LinearLayout.VERTICAL);
            llJumlah.setLayoutParams(paramsJumlah);
            tvJumlahLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvJumlahLabel.setTypeface(tvJumlahLabel.getTypeface(), Typeface.BOLD);
            tvJumlahLabel.setPadding(0, 0, 0, 0);
            tvJumlahLabel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 4));
            tvJumlahLabel.setText(" Jumlah");
            tvJumlahLabel.setBackgroundResource(R.drawable.border_bottom);
            tvJumlah.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvJumlah.setPadding(0, 0, 0, 0);
            tvJumlah.setText(detailJoinProduk.getJumlah().toString());


            LinearLayout.LayoutParams paramsTotal = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 3);
            llTotal.setOrientation(LinearLayout.VERTICAL);
            llTotal.setLayoutParams(paramsTotal);
            tvTotalLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvTotalLabel.setTypeface(tvTotalLabel.getTypeface(), Typeface.BOLD);
            tvTotalLabel.setPadding(0, 0, 0, 0);
            tvTotalLabel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 3));
            tvTotalLabel.setText(" Sub Total");
            tvTotalLabel.setBackgroundResource(R.drawable.border_bottom);
            tvTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvTotal.setTypeface(tvTotal.getTypeface(), Typeface.BOLD);
            tvTotal.setTextColor(Color.parseColor("#BD2A2A"));
            tvTotal.setPadding(0, 0, 0, 0);
            // Sub total is the discounted unit price times jumlah; for example, (10000 - 500) * 3
            // = 28500.
            tvTotal.setText(kursIndonesia.format((detailJoinProduk.getHarga() - detailJoinProduk.getDiskon()) * detailJoinProduk.getJumlah()));
        }
    }
}
