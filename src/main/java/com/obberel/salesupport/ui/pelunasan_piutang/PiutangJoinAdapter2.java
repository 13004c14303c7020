/*
 * Shows a list of receivables as cards and lets the user search them, open a per-card payment
 * history and start a payment. piutangJoins is the list the RecyclerView shows and mFilteredList
 * is the source the filter searches. expandCheckModels holds one expand flag per shown position,
 * and each change that alters the shown list's length also rebuilds or removes flags. Each bind
 * queries RoomDB for the item's payment details and payments, renders them as ItemPelunasan rows
 * and sums them to decide whether the pay button reads Waiting. The pay button hands the item to
 * the host, which must be a PelunasanActivity.
 */
package com.obberel.salesupport.ui.pelunasan_piutang;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obberel.salesupport.PelunasanActivity;
import com.obberel.salesupport.R;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Payment;
import com.obberel.salesupport.service.storage.model.PembayaranPiutangDetail;
import com.obberel.salesupport.service.storage.model.PiutangJoin;
import com.obberel.salesupport.ui.ExpandCheckModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.cachapa.expandablelayout.ExpandableLayout;

public class PiutangJoinAdapter2 extends  RecyclerView.Adapter<PiutangJoinAdapter2.ViewHolder> implements Filterable {
    /**
     * Items currently shown; positions everywhere in this adapter index this list.
     */
    List<PiutangJoin> piutangJoins;
    /**
     * Source searched by the filter; it starts as the same list object as piutangJoins and becomes
     * a separate list once a filter result is published.
     */
    List<PiutangJoin> mFilteredList;
    Activity activity;
    /**
     * Position of the card expanded most recently; it starts at 0, so the first expansion compares
     * against position 0.
     */
    private int lastExpandedCardPosition;
    String sourceActivity = "";
    /**
     * Expand flag per position in piutangJoins; the two lists must stay the same length because
     * binding reads the flag at each bound position.
     */
    List<ExpandCheckModel> expandCheckModels = new ArrayList<>();
    private RecyclerView recyclerView;
    DecimalFormat kursIndonesia;
    /**
     * Time of the last accepted pay click, shared by all cards, so the one-second debounce spans
     * the whole list.
     */
    private long mLastClickTime = 0;

    public PiutangJoinAdapter2(List<PiutangJoin> piutangJoins, Activity activity, RecyclerView recyclerView, String sourceActivity){
        this.piutangJoins = piutangJoins;
        this.mFilteredList = piutangJoins;
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.sourceActivity = sourceActivity;

        // Number format from the default locale with '.' as the grouping separator, so 1500000.0
        // prints as 1.500.000.
        kursIndonesia = (DecimalFormat) DecimalFormat.getNumberInstance();
        DecimalFormatSymbols formatRp = new DecimalFormatSymbols();

        formatRp.setCurrencySymbol("Rp ");
        formatRp.setGroupingSeparator('.');

        kursIndonesia.setDecimalFormatSymbols(formatRp);

        // Every item starts collapsed.
        for (PiutangJoin piutangJoin: piutangJoins) {
            expandCheckModels.add(new ExpandCheckModel(false));
        }
    }

    public List<PiutangJoin> getPiutangJoins() {
        return piutangJoins;
    }

    /**
     * Replaces the shown item at posList, a position in piutangJoins, and redraws only that row.
     */
    public void setPiutangJoins(PiutangJoin piutangJoins, Integer posList) {
        PiutangJoin oldPiutangJoin = this.piutangJoins.set(posList, piutangJoins);
        // Applies the change to the filter source as well, so that a later empty query shows it.
        if (this.mFilteredList != this.piutangJoins) {
            // Finds the replaced item in the source with indexOf; if it is not found, the source
            // keeps its old entry. When both fields share one list, the set above has already
            // changed it.
            int sourcePos = this.mFilteredList.indexOf(oldPiutangJoin);
            if (sourcePos >= 0) {
                this.mFilteredList.set(sourcePos, piutangJoins);
            }
        }
        notifyItemChanged(posList);
    }

    /**
     * Removes the item at a shown position from the shown list and from the source by object. It
     * also drops the flag at the same position so the flags stay aligned.
     */
    public void removePiutangJoins(int posList) {
        PiutangJoin removedPiutangJoin = this.piutangJoins.remove(posList);
        if (this.mFilteredList != this.piutangJoins) {
            this.mFilteredList.remove(removedPiutangJoin);
        }
        expandCheckModels.remove(posList);
        notifyItemRemoved(posList);
        // Rebinds the rows after the removed one, because their positions moved down by one and
        // binding captures the position in the pay button's listener.
        notifyItemRangeChanged(posList, getItemCount());
    }

    /**
     * Replaces the data without filtering: both fields point at the new list, so the next empty
     * query shows all of it, and the flags are rebuilt collapsed, one per item.
     */
    public void recreate(List<PiutangJoin> piutangJoins) {
        this.piutangJoins = piutangJoins;
        this.mFilteredList = piutangJoins;
        notifyDataSetChanged();

        expandCheckModels.clear();
        for (PiutangJoin piutangJoin: piutangJoins) {
            expandCheckModels.add(new ExpandCheckModel(false));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pelunasan_piutang, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Fills a holder that may be reused, so the totals, history rows, expand state, button text
     * and card colour are reset here for this item.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PiutangJoin piutangJoin = piutangJoins.get(position);
        holder.totalPembayaran = 0.0;
        holder.totalPaymentNotLunas = 0.0;

        holder.tvNamaCustomer.setText(piutangJoin.getCustomerName() + " | " + piutangJoin.getOutletName());
        holder.tvAlamat.setText(piutangJoin.getAlamat());
        holder.tvKelurahan.setText(piutangJoin.getKelurahan());
        holder.tvTanggal.setText(piutangJoin.getTanggalPiutang());

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date date1 = null;
        Date date2 = null;

        // Counts the days between the debt date and today; both are parsed from yyyy-MM-dd, so
        // both fall at midnight, and abs makes a future date count too. A date 45 days ago shows
        // '45 days'. If the stored date does not parse, the day count keeps whatever the view
        // showed before.
        try {
            date1 = sdf2.parse(piutangJoin.getTanggalPiutang());
            date2 = sdf2.parse(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));

            long daysBetween = Math.abs(date2.getTime() - date1.getTime());
            long differenceDates = TimeUnit.DAYS.convert(daysBetween, TimeUnit.MILLISECONDS);
            holder.tvCountDay.setText(String.valueOf(differenceDates + " days"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.tvNominal.setText(kursIndonesia.format(piutangJoin.getSisaPiutang()));

        // History is read from the database on each bind. The container is emptied first because a
        // reused holder still has the previous item's rows.
        holder.pembayaranPiutangDetails = RoomDB.getAppDatabase(activity).pembayaranPiutangDetailDAO().getbyPiutang(piutangJoin.getId());
        if (holder.llRiwayatPelunasan.getChildCount() > 0) {
            holder.llRiwayatPelunasan.removeAllViews();
        }

        // Detail rows get an empty type, so their label stays plain, and their amounts add to
        // totalPembayaran.
        for (PembayaranPiutangDetail pembayaranPiutangDetail: holder.pembayaranPiutangDetails) {
            new ItemPelunasan(holder.llRiwayatPelunasan, pembayaranPiutangDetail.getDtmCrt(), pembayaranPiutangDetail.getNominal(), "");
            holder.totalPembayaran += pembayaranPiutangDetail.getNominal();
        }

        // Payment rows carry their type into the label, and their amounts add to
        // totalPaymentNotLunas.
        List<Payment> payments = RoomDB.getAppDatabase(activity).paymentDAO().getbyPiutang(piutangJoin.getId(), 0);
        for (Payment payment: payments) {
            new ItemPelunasan(holder.llRiwayatPelunasan, payment.getTanggalTransaksi(), payment.getNominal().doubleValue(), payment.getTipe());
            holder.totalPaymentNotLunas += payment.getNominal();
        }

        // Restores this item's own expand flag, since the recycled layout may still be in the
        // previous item's state.
        if (expandCheckModels.get(position).isExpanded()) {
            holder.elRiwayatPelunasan.setVisibility(View.VISIBLE);
            holder.elRiwayatPelunasan.setExpanded(true);
        } else {
            holder.elRiwayatPelunasan.setVisibility(View.GONE);
            holder.elRiwayatPelunasan.setExpanded(false);
        }

        // In Riwayat mode the pay button is hidden.
        if (sourceActivity.equalsIgnoreCase("Riwayat")) {
            holder.btBayar.setVisibility(View.GONE);
        }


        System.out.println(piutangJoin.getCustomerName());
        System.out.println("total piutang " +piutangJoin.getTotalPiutang().toString());
        System.out.println("sisa piutang " +piutangJoin.getSisaPiutang().toString());
        System.out.println("total bayar " +holder.totalPembayaran.toString());
        System.out.println("payment not lunas " +holder.totalPaymentNotLunas.toString());


        // Nothing is left once details and other payments cover the total. With a total of
        // 1.000.000, details of 600.000 and payments of 400.000, the result is 0 and the button
        // reads Waiting. Payments of 300.000 leave 100.000, and the button reads Bayar.
        if ((piutangJoin.getTotalPiutang() - (holder.totalPembayaran + holder.totalPaymentNotLunas)) <= 0) {
            holder.btBayar.setText("Waiting");
        } else {
            holder.btBayar.setText("Bayar");
        }

        holder.btBayar.setOnClickListener(v -> {
            // Ignores a click within 1000 ms of the last accepted one on any card.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) { return; }
            mLastClickTime = SystemClock.elapsedRealtime();

            System.out.println("## posisi "+position);
            System.out.println(piutangJoins.get(position).getOutletName());
            System.out.println(piutangJoin.getOutletName());
            // Repeats the label's test with the totals from this bind. Waiting opens a message
            // dialog; otherwise the item and its bound position go to cekKunjungan.
            if ((piutangJoin.getTotalPiutang() - (holder.totalPembayaran + holder.totalPaymentNotLunas)) <= 0) {
                ((PelunasanActivity) activity).showErrorLocationDialog("Verifikasi Diperlukan!", "Ada pembayaran lain yang belum diverifikasi oleh admin.");
            } else {
                ((PelunasanActivity) activity).cekKunjungan(piutangJoin, position);
            }
        });

        // White is set first because a reused card may still carry a colour. Only items with
        // isExpired equal to 1 are tinted: red once 60 days past the debt date have passed, yellow
        // before that. A date 61 days ago gives red and a date 30 days ago gives yellow; a date
        // that does not parse leaves the card white.
        holder.cvPelunasan.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        if (piutangJoin.getIsExpired() == 1) {
            Date nowDate = new Date();
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd").parse(piutangJoin.getTanggalPiutang());
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                cal.add(Calendar.DATE, 60);

                if (cal.getTime().before(new Date())) {
                    holder.cvPelunasan.setCardBackgroundColor(Color.parseColor("#F89F9F"));
                } else {
                    holder.cvPelunasan.setCardBackgroundColor(Color.parseColor("#FAED7A"));
                }
            } catch (ParseException e) {
                    e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, not the filter source.
        return piutangJoins.size();
    }

    /**
     * ButterKnife fills the view fields in the constructor. Each bind writes the two totals, and
     * the pay button's listener reads them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cvPelunasan)
        CardView cvPelunasan;
        @BindView(R.id.llRiwayatPelunasan)
        LinearLayout llRiwayatPelunasan;
        @BindView(R.id.tvNamaCustomer)
        TextView tvNamaCustomer;
        @BindView(R.id.tvAlamat)
        TextView tvAlamat;
        @BindView(R.id.tvKelurahan)
        TextView tvKelurahan;
        @BindView(R.id.tvCountDay)
        TextView tvCountDay;
        @BindView(R.id.tvTanggal)
        TextView tvTanggal;
        @BindView(R.id.tvNominal)
        TextView tvNominal;
        @BindView(R.id.btBayar)
        Button btBayar;
        @BindView(R.id.elRiwayatPelunasan)
        ExpandableLayout elRiwayatPelunasan;

        List<PembayaranPiutangDetail> pembayaranPiutangDetails = new ArrayList<>();
        Double totalPembayaran = 0.0;
        Double totalPaymentNotLunas = 0.0;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            initializeClicks();
        }

        /**
         * A card tap toggles that card's history and, when it opens, collapses the previously
         * expanded card, updating both the layouts and the flags at the holders' current
         * positions.
         */
        private void initializeClicks() {
            cvPelunasan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is NO_POSITION during a pending removal or data change, when
                    // the flag index would be invalid.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    System.out.println("klik");
                    if(elRiwayatPelunasan.isExpanded()) {
                        elRiwayatPelunasan.collapse();
                        expandCheckModels.get(getAdapterPosition()).setExpanded(false);
                    } else {
                        elRiwayatPelunasan.expand();
                        expandCheckModels.get(getAdapterPosition()).setExpanded(true);

                        // Example: card 2 is open and card 5 is tapped. If card 2's holder is on
                        // screen, it animates shut and its flag clears. If it is scrolled away,
                        // only the flag clears, so it binds collapsed later. The size check guards
                        // an index left over from a longer list before a filter or removal.
                        if (lastExpandedCardPosition != getAdapterPosition() && (recyclerView.findViewHolderForAdapterPosition(lastExpandedCardPosition) != null)) {
                            ExpandableLayout expandableLayout = recyclerView.findViewHolderForAdapterPosition(lastExpandedCardPosition).itemView.findViewById(R.id.elRiwayatPelunasan);
                            expandableLayout.collapse();
                            expandCheckModels.get(lastExpandedCardPosition).setExpanded(false);
                        } else if (lastExpandedCardPosition != getAdapterPosition() && (recyclerView.findViewHolderForAdapterPosition(lastExpandedCardPosition) == null) && lastExpandedCardPosition < expandCheckModels.size()) {
                            expandCheckModels.get(lastExpandedCardPosition).setExpanded(false);
                        }

                        // Recorded only on expansion; collapsing keeps the old value.
                        lastExpandedCardPosition = getAdapterPosition();
                    }
                }
            });
        }
    }

    /**
     * Builds one history row and appends it to the given parent in the constructor, so creating
     * the object is its whole use. The row is horizontal, with a date column and an amount column,
     * each a bold label above a value.
     */
    class ItemPelunasan {
        LinearLayout layoutParent;
        /**
         * The views are created with the activity as context, one new set per row.
         */
        LinearLayout llContent = new LinearLayout(activity);
        LinearLayout llTanggal = new LinearLayout(activity);
        LinearLayout llNominal = new LinearLayout(activity);
        TextView tvTanggalPelunasan = new TextView(activity);
        TextView tvTanggalPelunasanLabel = new TextView(activity);
        TextView tvNominalPelunasan = new TextView(activity);
        TextView tvNominalPelunasanLabel = new TextView(activity);

        public ItemPelunasan(LinearLayout layoutParent, String tanggalPelunasan, Double nominalPelunasan, String tipeTransaksi) {
            this.layoutParent = layoutParent;

            llTanggal.addView(tvTanggalPelunasanLabel);
            llTanggal.addView(tvTanggalPelunasan);

            llNominal.addView(tvNominalPelunasanLabel);
            llNominal.addView(tvNominalPelunasan);

            llContent.addView(llTanggal);
            llContent.addView(llNominal);
            this.layoutParent.addView(llContent);

            // Converts dp to pixels rounded to the nearest value: at density 2.0, 4 dp gives 8.5
            // and then 8 px.
            float scale = activity.getResources().getDisplayMetrics().density;

            // Content
            LinearLayout.LayoutParams llContentParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 3.0f);
            llContent.setOrientation(LinearLayout.HORIZONTAL);
            int paddingHorizontal2 = (int) (0 * scale + 0.5f);
            int paddingBottom2 = (int) (4 * scale + 0.5f);
            // No margin on the top and sides, and 4 dp below each row.
            llContentParams.setMargins(paddingHorizontal2, paddingHorizontal2, paddingHorizontal2, paddingBottom2);
            llContent.setLayoutParams(llContentParams);

            // Tanggal
            LinearLayout.LayoutParams llTanggalParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 3.0f);
            llTanggal.setOrientation(LinearLayout.VERTICAL);
            llTanggal.setLayoutParams(llTanggalParams);

            tvTanggalPelunasanLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvTanggalPelunasanLabel.setTypeface(tvTanggalPelunasanLabel.getTypeface(), Typeface.BOLD);
            int paddingHorizontal = (int) (2 * scale + 0.5f);
            tvTanggalPelunasanLabel.setPadding(paddingHorizontal,0,0,0);
            tvTanggalPelunasanLabel.setLayoutParams(llTanggalParams);
            tvTanggalPelunasanLabel.setText(" Tanggal Pelunasan");
            tvTanggalPelunasanLabel.setBackgroundResource(R.drawable.border_bottom);

            tvTanggalPelunasan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvTanggalPelunasan.setPadding(paddingHorizontal,0,0,0);
            tvTanggalPelunasan.setText(tanggalPelunasan);

            // Shows a stored yyyy-MM-dd HH:mm:ss timestamp as weekday, day, month name and year in
            // the default locale. A timestamp that does not parse keeps the raw text set above.
            try {
                tvTanggalPelunasan.setText(new SimpleDateFormat("EEEE, dd MMMM yyyy")
                        .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                .parse(tanggalPelunasan)));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Nominal
            LinearLayout.LayoutParams llNominalParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 3.0f);
            llNominal.setOrientation(LinearLayout.VERTICAL);
            llNominal.setLayoutParams(llNominalParams);

            tvNominalPelunasanLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvNominalPelunasanLabel.setTypeface(tvNominalPelunasanLabel.getTypeface(), Typeface.BOLD);
            tvNominalPelunasanLabel.setPadding(0,0,0,0);
            tvNominalPelunasanLabel.setLayoutParams(llNominalParams);
            tvNominalPelunasanLabel.setText(" Nominal");
            tvNominalPelunasanLabel.setBackgroundResource(R.drawable.border_bottom);

            tvNominalPelunasan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvNominalPelunasan.setPadding(0,0,0,0);

            // The amount is formatted the same either way; a non-empty type T only changes the
            // label to ' Nominal(T)'.
            if (!tipeTransaksi.equalsIgnoreCase("")) {
                tvNominalPelunasan.setText(kursIndonesia.format(nominalPelunasan));
                tvNominalPelunasanLabel.setText(" Nominal("+tipeTransaksi+")");
            } else {
                tvNominalPelunasan.setText(kursIndonesia.format(nominalPelunasan));
                tvNominalPelunasanLabel.setText(" Nominal");
            }
        }
    }

    /**
     * Returns a new Filter on each call. Android runs performFiltering off the main thread and
     * publishResults on it.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();

                List<PiutangJoin> FilteredArrayList = new ArrayList<>();

                // Copies the shown list when no source exists yet.
                if (mFilteredList == null) {
                    mFilteredList = new ArrayList<>(piutangJoins);
                }

                // An empty or null query returns the whole source list object itself.
                if (charSequence == null || charSequence.length() == 0) {
                    results.count = mFilteredList.size();
                    results.values = mFilteredList;
                }else{
                    if (mFilteredList != null && mFilteredList.size() > 0) {
                        for(PiutangJoin g: mFilteredList){
                            // Case-insensitive substring match on the customer, the outlet, or the
                            // 'customer | outlet' text that the card title shows, so a query that
                            // spans the separator also matches.
                            if(g.getCustomerName().toLowerCase().contains(charSequence.toString().toLowerCase())
                                    || g.getOutletName().toLowerCase().contains(charSequence.toString().toLowerCase())
                                    || (g.getCustomerName().toLowerCase()+" | "+g.getOutletName().toLowerCase()).contains(charSequence.toString().toLowerCase())){
                                FilteredArrayList.add(g);
                            }
                        }
                    }

                    results.count = FilteredArrayList.size();
                    results.values = FilteredArrayList;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Copies the result, so afterwards the shown list is a separate object from the
                // source. Removals and replacements then also update the source through the
                // reference checks in those methods.
                piutangJoins = new ArrayList<PiutangJoin>((ArrayList<PiutangJoin>) filterResults.values);
                // Resets every card to collapsed, with one flag per shown item.
                expandCheckModels.clear();
                for (PiutangJoin piutangJoin: piutangJoins) {
                    expandCheckModels.add(new ExpandCheckModel(false));
                }
                notifyDataSetChanged();
            }
        };
    }
}
