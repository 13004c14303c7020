/*
 * Shows outstanding receivable rows as cards in a RecyclerView, with a text filter over customer
 * and outlet names and an expandable payment history on each card. Two lists are kept.
 * piutangJoins is what is displayed and indexed by position. mFilteredList starts as the same list
 * object and stays the unfiltered source once a filter result replaces piutangJoins. Binding fills
 * the texts, colors the card by the age of the receivable, and wires a click that collapses other
 * visible cards. On expand, that click loads the customer's payments from the Room database and
 * builds one row per payment through the inner ItemPelunasan class.
 */
package com.obberel.salesupport.ui.pelunasan_piutang;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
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

import com.obberel.salesupport.R;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.PembayaranPiutang;
import com.obberel.salesupport.service.storage.model.PiutangJoin;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class PiutangJoinAdapter extends RecyclerView.Adapter<PiutangJoinAdapter.ViewHolder> implements Filterable {
    /**
     * Displayed rows; positions, getItemCount and binding all read this list.
     */
    List<PiutangJoin> piutangJoins;
    /**
     * Unfiltered source that each filter pass searches; it aliases piutangJoins until the first
     * publishResults.
     */
    List<PiutangJoin> mFilteredList;

    public List<PiutangJoin> getPiutangJoins() {
        return piutangJoins;
    }
    /**
     * Replaces only the displayed entry. After a filter has run, mFilteredList keeps the previous
     * object, so clearing the query shows that one again.
     */
    public void setPiutangJoins(PiutangJoin piutangJoins,int position) {
        this.piutangJoins.set(position,piutangJoins);
        this.notifyItemChanged(position);
    }

    public void removePiutangJoins(int position) {
        PiutangJoin removed = this.piutangJoins.remove(position);
        // the unfiltered list may be the same list object
        if (mFilteredList != this.piutangJoins) {
            mFilteredList.remove(removed);
        }
        // The range notify rebinds the rows after the removed one, because their click handlers
        // captured the old position values.
        this.notifyItemRemoved(position);
        this.notifyItemRangeChanged(position, this.piutangJoins.size());
    }

    Activity activity;
    DecimalFormat kursIndonesia;
    private RecyclerView recyclerView;

    public PiutangJoinAdapter(List<PiutangJoin> piutangJoins,Activity activity,RecyclerView recyclerView) {
        this.piutangJoins=piutangJoins;
        this.mFilteredList=this.piutangJoins;
        this.activity=activity;
        this.recyclerView=recyclerView;
        // Plain number formatter shared by the cards and the payment rows, so amounts are shown
        // without a currency sign.
        kursIndonesia = (DecimalFormat) DecimalFormat.getNumberInstance();
        DecimalFormatSymbols formatRp = new DecimalFormatSymbols();
        formatRp.setCurrencySymbol("Rp ");
        // With '.' as the grouping separator, an amount of 1500000 is shown as 1.500.000.
        formatRp.setGroupingSeparator('.');
        kursIndonesia.setDecimalFormatSymbols(formatRp);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view= LayoutInflater.from(context).inflate(R.layout.item_pelunasan_piutang,parent,false);

        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // position indexes the displayed list, so after filtering it is the position within the
        // filtered rows.
        final PiutangJoin piutangJoin=piutangJoins.get(position);

        // nama customer | nama outlet
        String nama=piutangJoin.getCustomerName()+" | "+piutangJoin.getOutletName();
        holder.tvNamaCustomer.setText(nama);
        // alamat
        holder.tvAlamat.setText(piutangJoin.getAlamat());
        // kelurahan
        holder.tvKelurahan.setText(piutangJoin.getKelurahan());
        // tanggal
        holder.tvTanggal.setText(piutangJoin.getTanggalPiutang());
        // nominal
        holder.tvNominal.setText(kursIndonesia.format(piutangJoin.getSisaPiutang()));

        holder.btBayar.setOnClickListener(v ->{
            System.out.println("## posisi "+position);
        });

        // A recycled holder may still show another row's expanded payment history.
        holder.elRiwayatPelunasan.collapse(false);
        holder.llRiwayatPelunasan.removeAllViews();

        // Resets to white first because a recycled holder may still carry the color from an
        // expired row it showed before.
        holder.cvPelunasan.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        // Only rows flagged as expired are tinted. The tint depends on whether 60 days after the
        // receivable date have already passed: date plus 60 days before now gives the first color,
        // otherwise the second.
        if(piutangJoin.getIsExpired()==1){
            Date today = new Date();
            // get time expired
            try {

                System.out.println(new SimpleDateFormat("yyyy-MM-dd").parse(piutangJoin.getTanggalPiutang()));
                // Expects a yyyy-MM-dd string; if parsing fails, the exception is printed and the
                // card stays white.
                Date piutangDate=new SimpleDateFormat("yyyy-MM-dd").parse(piutangJoin.getTanggalPiutang());

                Calendar c=Calendar.getInstance();
                c.setTime(piutangDate);
                c.add(Calendar.DATE,60);
                if(c.getTime().before(new Date())){
                    holder.cvPelunasan.setCardBackgroundColor(Color.parseColor("#F89F9F"));

                }else{
                    holder.cvPelunasan.setCardBackgroundColor(Color.parseColor("#FAED7A"));

                }

            } catch (ParseException e) {
                e.printStackTrace();
            }



        }

        // onclick card
        holder.cvPelunasan.setOnClickListener(v->{
            // Walks only the child views currently attached to the list. Off-screen holders were
            // already collapsed when they were last rebound.
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                ViewHolder otherHolder = (ViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(i));

                if(otherHolder!=holder){
                    if (otherHolder.elRiwayatPelunasan.isExpanded()) {
                        otherHolder.elRiwayatPelunasan.collapse();
                    }
                }

            }
            // Clicking an expanded card only collapses it; the payment query runs only on the
            // expand path.
            if (holder.elRiwayatPelunasan.isExpanded()) {
                holder.elRiwayatPelunasan.collapse();
            }else {
                holder.elRiwayatPelunasan.expand();

                // The query runs synchronously inside the click handler, and its result is kept on
                // the holder until the next expand.
                holder.pembayaranPiutangs= RoomDB.getAppDatabase(activity)
                    .pembayaranPiutangDAO().getbyCustomerIncomplete(piutangJoin.getCustomerId());
                // Old rows are removed so that expanding again does not duplicate the history.
                if(holder.llRiwayatPelunasan.getChildCount()>0){
                    holder.llRiwayatPelunasan.removeAllViews();
                }
                for(PembayaranPiutang pembayaranPiutang:holder.pembayaranPiutangs){
                    // The constructor attaches its row to the parent itself, so the created object
                    // is not kept.
                    new ItemPelunasan(holder.llRiwayatPelunasan,pembayaranPiutang);

                }
            }

        });


    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so after filtering it is the number of matches.
        return this.piutangJoins.size();
    }
    @Override
    public Filter getFilter() {
        // A new Filter is built on each call, and it reads and replaces the adapter's lists
        // directly.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults=new FilterResults();
                ArrayList<PiutangJoin> tempListFiltered=new ArrayList<>();
                // If the source list is ever null, it is rebuilt from whatever is currently
                // displayed.
                if(mFilteredList==null){
                    mFilteredList=new ArrayList<>(piutangJoins);
                }
                // An empty or null query returns the whole unfiltered source.
                if(charSequence==null || charSequence.length()<=0){
                    filterResults.values=mFilteredList;
                    filterResults.count=mFilteredList.size();
                }else{
                    if(mFilteredList!=null && mFilteredList.size()>0){
                        for(PiutangJoin pj:mFilteredList){
                            // Case-insensitive substring match on either name. For example, the
                            // query "ab" matches a customer named "Abc" or an outlet named "Kabc".
                            if(pj.getCustomerName().toLowerCase().contains((charSequence.toString().toLowerCase()))|| pj.getOutletName().toLowerCase().contains((charSequence.toString().toLowerCase()))){
                                tempListFiltered.add(pj);
                            }

                        }
                    }
                    filterResults.values=tempListFiltered;
                    filterResults.count=tempListFiltered.size();
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Copying into a new ArrayList stops piutangJoins from aliasing mFilteredList, so
                // later filters still search the full source.
                piutangJoins=new ArrayList<>((ArrayList<PiutangJoin>) filterResults.values);

                notifyDataSetChanged();
            }
        };
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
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
        @BindView(R.id.tvTanggal)
        TextView tvTanggal;
        @BindView(R.id.tvNominal)
        TextView tvNominal;
        @BindView(R.id.btBayar)
        Button btBayar;
        @BindView(R.id.elRiwayatPelunasan) ExpandableLayout elRiwayatPelunasan;

        /**
         * Payments from the last expand of this card, replaced on each expand.
         */
        List<PembayaranPiutang> pembayaranPiutangs=new ArrayList<>();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Builds one payment row in code: a horizontal container with a date column (label above
     * value) and an amount column (label above value).
     */
    class ItemPelunasan {
        LinearLayout layoutParent;
        /**
         * All views are created with the activity as context when an ItemPelunasan is constructed,
         * before the constructor body runs.
         */
        LinearLayout llContent=new LinearLayout(activity);
        LinearLayout llTanggal=new LinearLayout(activity);
        LinearLayout llNominal=new LinearLayout(activity);
        TextView tvTanggalPelunasan=new TextView(activity);
        TextView tvTanggalPelunasanLabel=new TextView(activity);
        TextView tvNominalPelunasan=new TextView(activity);
        TextView tvNominalPelunasanLabel=new TextView(activity);
        public ItemPelunasan(LinearLayout layoutParent,PembayaranPiutang piutang){
            this.layoutParent=layoutParent;
            llTanggal.addView(tvTanggalPelunasanLabel);
            llTanggal.addView(tvTanggalPelunasan);
            llNominal.addView(tvNominalPelunasanLabel);
            llNominal.addView(tvNominalPelunasan);
            llContent.addView(llTanggal);
            llContent.addView(llNominal);
            // The row is appended to the end of the parent, so rows appear in the order the query
            // returned them.
            layoutParent.addView(llContent);

            // Density converts dp to pixels as dp times density plus 0.5, truncated. For example,
            // 4dp at density 2.0 gives 8.5, truncated to 8.
            final float scale = activity.getResources().getDisplayMetrics().density;
            LinearLayout.LayoutParams rowParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,3);
            // Evaluates to 0 at any density, so only the bottom margin of the row is nonzero.
            int padding_8 = (int) (  0.0f * scale + 0.5f);
            llContent.setOrientation(LinearLayout.HORIZONTAL);
            rowParam.setMargins(padding_8, padding_8,padding_8,(int) (  4.0f * scale + 0.5f));
            llContent.setLayoutParams(rowParam);

            // tanggal pelunasan
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,3);
            llTanggal.setOrientation(LinearLayout.VERTICAL);
            llTanggal.setLayoutParams(params2);
            // label tanggal pelunasan
            int padding_2 = (int) (  2.0f * scale + 0.5f);
            tvTanggalPelunasanLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvTanggalPelunasanLabel.setTypeface(tvTanggalPelunasanLabel.getTypeface(), Typeface.BOLD);
            tvTanggalPelunasanLabel.setPadding(padding_2, 0,0,0);
            tvTanggalPelunasanLabel.setLayoutParams(params2);
            tvTanggalPelunasanLabel.setText(" Tanggal Pelunasan");
            tvTanggalPelunasanLabel.setBackgroundResource(R.drawable.border_bottom);

            // tanggal pelunasan
            tvTanggalPelunasan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvTanggalPelunasan.setPadding(padding_2, 0,0,0);
            // The raw stored string is set first, so it remains shown if the reformatting below
            // fails to parse.
            tvTanggalPelunasan.setText(piutang.getTanggalPembayaran());

            try {
                // Parses a yyyy-MM-dd HH:mm:ss timestamp and shows the weekday, day, month name
                // and year in the device's default locale.
                tvTanggalPelunasan.setText(new SimpleDateFormat("EEEE, dd MMMM yyyy").format(
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(piutang.getTanggalPembayaran())
                ));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // nominal
            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,4);
            llNominal.setOrientation(LinearLayout.VERTICAL);
            llNominal.setLayoutParams(params3);
            // label nominal
            tvNominalPelunasanLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvNominalPelunasanLabel.setTypeface(tvNominalPelunasanLabel.getTypeface(), Typeface.BOLD);
            tvNominalPelunasanLabel.setPadding(0, 0,0,0);
            tvNominalPelunasanLabel.setLayoutParams(params3);
            tvNominalPelunasanLabel.setText(" Nominal");
            tvNominalPelunasanLabel.setBackgroundResource(R.drawable.border_bottom);

            // nominal
            tvNominalPelunasan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvNominalPelunasan.setPadding(0, 0,0,0);
            // Uses the same '.'-grouped formatter as the card's outstanding amount.
            tvNominalPelunasan.setText(kursIndonesia.format(piutang.getTotalPembayaran()));

        }

    }


}
