/*
 * Shows a customer's sales as expandable cards for picking a sale to return, and hands the pick to
 * ReturActivity. onBindViewHolder fills each card from a Penjualan, reads its receivable and line
 * items from the Room database, and rebuilds the detail rows through ItemDetail. Expansion state
 * is kept in expandCheckModels, one flag per sale at the same index, so recycled holders can
 * restore it. The card click tries to keep one card open by tracking lastExpandedCardPosition, and
 * the return button opens a good/bad stock menu that stores the sale id in the activity before
 * calling its matching continuation.
 */
package com.obberel.salesupport.ui.retur;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obberel.salesupport.R;
import com.obberel.salesupport.ReturActivity;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.Customer;
import com.obberel.salesupport.service.storage.model.Penjualan;
import com.obberel.salesupport.service.storage.model.PenjualanDetailJoinProduk;
import com.obberel.salesupport.service.storage.model.Piutang;
import com.obberel.salesupport.ui.ExpandCheckModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ReturPenjualanAdapter extends RecyclerView.Adapter<ReturPenjualanAdapter.ViewHolder> {
    List<Penjualan> penjualans = new ArrayList<>();
    /**
     * Parallel to penjualans: the flag at index i says whether card i is expanded, so both lists
     * must keep the same size and order.
     */
    List<ExpandCheckModel> expandCheckModels = new ArrayList<>();
    /**
     * Starts at 0 and is updated only when a card is expanded; collapsing a card leaves it
     * unchanged.
     */
    private int lastExpandedCardPosition;
    /**
     * Shared by every row, so the one-second tap guard below applies across the whole list, not
     * per card.
     */
    private long mLastClickTime = 0;
    /**
     * Indexed by the status worked out in onBindViewHolder (0, 1 or 2), while jenisPenjualan is
     * indexed directly by getIsKredit(), so that value must be 0, 1 or 2.
     */
    String [] jenisRetur = {"Tunai", "Lunas", "Belum Lunas"};
    String [] jenisPenjualan = {"Tunai", "Kredit", "Kredit Lunas"};
    Customer customer;
    Activity activity;
    DecimalFormat kursIndonesia;
    private RecyclerView recyclerView;


    public ReturPenjualanAdapter(List<Penjualan> penjualans, Customer customer, Activity activity, RecyclerView recyclerView) {
        this.penjualans = penjualans;
        this.customer = customer;
        this.activity = activity;
        this.recyclerView = recyclerView;
        // Number format with '.' as the grouping separator; with three-digit grouping a total of
        // 1500000 prints as 1.500.000.
        kursIndonesia = (DecimalFormat) DecimalFormat.getNumberInstance();
        DecimalFormatSymbols formatRp = new DecimalFormatSymbols();
        formatRp.setCurrencySymbol("Rp ");
        formatRp.setGroupingSeparator('.');
        kursIndonesia.setDecimalFormatSymbols(formatRp);

        // One collapsed flag per sale, so every card starts closed.
        for(Penjualan penjualan : penjualans){
            expandCheckModels.add(new ExpandCheckModel(false));
        }
    }

    /**
     * Returns the adapter's own list, so changes to it show up here without a call to recreate.
     */
    public List<Penjualan> getPenjualans(){
        return penjualans;
    }

    /**
     * Swaps in a new sale list, rebuilds every flag as collapsed, and resets the activity's chosen
     * sale to -1 so no stale pick survives. The activity must be a ReturActivity or the cast
     * fails.
     */
    public void recreate(List<Penjualan> penjualans, Customer customer){
        this.penjualans = penjualans;
        this.customer = customer;
        notifyDataSetChanged();
        expandCheckModels.clear();
        for(Penjualan penjualan : penjualans){
            expandCheckModels.add(new ExpandCheckModel(false));
        }
        ((ReturActivity)this.activity).setIdPenjualan(-1L);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_retur_penjualan, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.penjualanData = penjualans.get(position);
        // The raw stored date is shown first and is kept if the parse below fails.
        holder.tvTanggal.setText(holder.penjualanData.getTanggalPenjualan());
        int status = holder.penjualanData.getIsKredit();
        // a credit sale whose receivable is still open is shown as "Belum Lunas"
        if(status == 1){
            // A sale with no receivable row keeps status 1, and a settled one (isLunas not 0)
            // keeps it too. For example, a credit sale whose receivable has isLunas 0 becomes
            // status 2 and shows "(Belum Lunas)".
            Piutang p = RoomDB.getAppDatabase(activity).piutangDAO().getbyPenjualan(holder.penjualanData.getId());
            if(p != null){
                if(p.getIsLunas() == 0){
                    status = 2;
                }
            }else{
                status = 1;
            }
        }
        holder.tvJenisRetur.setText("("+jenisRetur[status]+")");
        holder.tvJenisPenjualan.setText("("+jenisPenjualan[holder.penjualanData.getIsKredit()]+")");
        holder.tvNominal.setText(kursIndonesia.format(holder.penjualanData.getTotalPenjualan()));

        SimpleDateFormat formatTanggal = new SimpleDateFormat("EEEE, dd MMMM yyyy");
        Date d;
        try{
            // Replaces the raw date with the day name, day, month and year when it parses in the
            // stored pattern.
            d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(holder.penjualanData.getTanggalPenjualan());
            holder.tvTanggal.setText(formatTanggal.format(d));
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }

        // Line items are queried again on every bind, so the detail rows always match the sale now
        // bound to this holder.
        holder.penjualanDetailJoinProduks = RoomDB.getAppDatabase(activity).penjualanDetailDAO().getJoinProduk(holder.penjualanData.getId());
        // A recycled holder still holds rows from its previous sale; without this they would pile
        // up under the new ones.
        if(holder.llPenjualanDetail.getChildCount() > 0){
            holder.llPenjualanDetail.removeAllViews();
        }
        for(PenjualanDetailJoinProduk penjualanDetailJoinProduk : holder.penjualanDetailJoinProduks){
            // The constructor adds its rows to the parent itself, so the object is not kept.
            new ReturPenjualanAdapter.ItemDetail(holder.llPenjualanDetail, penjualanDetailJoinProduk);
        }

        // Holders are reused for other positions, so the expansion state comes from the flag list,
        // not from the view's current state.
        if(expandCheckModels.get(position).isExpanded()){
            holder.elPenjualanDetail.setVisibility(View.VISIBLE);
            holder.elPenjualanDetail.setExpanded(true);
        }else{
            holder.elPenjualanDetail.setVisibility(View.GONE);
            holder.elPenjualanDetail.setExpanded(false);
        }


        // Set again on every bind so that the lambda captures this holder's current sale and
        // position.
        holder.btRetur.setOnClickListener(view -> {
            // ignore repeated taps within one second
            if(SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            PopupMenu popupMenu = new PopupMenu(activity, holder.btRetur);
            popupMenu.getMenuInflater().inflate(R.menu.stock_good_bad, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(item -> {
                System.out.println();
                // The choice is matched by the item's upper-cased title, so the menu entries must
                // read "good stock" and "bad stock" in any letter case.
                switch (item.getTitle().toString().toUpperCase()) {
                    case "GOOD STOCK":
                        ((ReturActivity)activity).setIdPenjualan(holder.penjualanData.getId());
                        ((ReturActivity)activity).lanjutkanGoodStock();
                        System.out.println("## posisi "+position);
                        break;
                    case "BAD STOCK":
                        ((ReturActivity)activity).setIdPenjualan(holder.penjualanData.getId());
                        ((ReturActivity)activity).lanjutkanBadStock();
                        System.out.println("## posisi "+position);
                        break;
                    default:
                        System.out.println("NO ACTION");
                        break;
                }
                return false;
            });
            popupMenu.show();
        });

    }

    @Override
    public int getItemCount() {
        // Counts sales, not flags; the two lists are kept the same length by the constructor and
        // recreate.
        return penjualans.size();
    }

    /**
     * Inner, not static, so its listener can read the adapter's flag list, last expanded position
     * and RecyclerView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Line items of the bound sale, replaced on each bind.
         */
        List<PenjualanDetailJoinProduk> penjualanDetailJoinProduks = new ArrayList<>();
        @BindView(R.id.cvPenjualan)
        CardView cvPenjualan;
        @BindView(R.id.tvTanggal)
        TextView tvTanggal;
        @BindView(R.id.tvJenisPenjualan)
        TextView tvJenisPenjualan;
        @BindView(R.id.tvNominal)
        TextView tvNominal;
        @BindView(R.id.tvJenisRetur)
        TextView tvJenisRetur;
        @BindView(R.id.btRetur)
        Button btRetur;
        @BindView(R.id.elPenjualanDetail)
        ExpandableLayout elPenjualanDetail;
        @BindView(R.id.llPenjualanDetail)
        LinearLayout llPenjualanDetail;

        /**
         * Set in onBindViewHolder and read by the return-menu handler when an item is picked.
         */
        Penjualan penjualanData;

        /**
         * Views are bound before initializeClicks, because the listener uses cvPenjualan and
         * elPenjualanDetail.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            initializeClicks();
        }

        private void initializeClicks() {
            // Set once per holder, so it reads the position at click time through
            // getAdapterPosition() rather than capturing one.
            cvPenjualan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The holder may have been removed or not yet laid out, and then it has no
                    // index into the flag list.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    System.out.println("klik");
                    if(elPenjualanDetail.isExpanded()){
                        elPenjualanDetail.collapse();
                        expandCheckModels.get(getAdapterPosition()).setExpanded(false);
                    }else {
                        elPenjualanDetail.expand();
                        expandCheckModels.get(getAdapterPosition()).setExpanded(true);
                        // only one card stays expanded: collapse the previously expanded one
                        if(lastExpandedCardPosition != getAdapterPosition()) {
                            // When the old card is on screen its layout is collapsed with
                            // animation and its flag cleared. When it is off screen only the flag
                            // is cleared, and only if the index still fits the list, which may
                            // have shrunk after recreate. For example, with card 0 open, expanding
                            // card 2 closes card 0 and stores 2.
                            if (recyclerView.findViewHolderForAdapterPosition(lastExpandedCardPosition) != null) {
                                ExpandableLayout layout = recyclerView.findViewHolderForAdapterPosition(lastExpandedCardPosition).itemView.findViewById(R.id.elPenjualanDetail);
                                layout.collapse();
                                expandCheckModels.get(lastExpandedCardPosition).setExpanded(false);
                            }else if (lastExpandedCardPosition != getAdapterPosition() && recyclerView.findViewHolderForAdapterPosition(lastExpandedCardPosition) == null && lastExpandedCardPosition < expandCheckModels.size()) {
                                expandCheckModels.get(lastExpandedCardPosition).setExpanded(false);
                            }
                        }

                        lastExpandedCardPosition = getAdapterPosition();
                    }
                    System.out.println(lastExpandedCardPosition);
                }
            });
        }
    }


        /**
         * Builds the detail rows for one sale line in code: a title row with product name, code
         * and pita, then a content row with three columns for unit price, quantity and subtotal.
         */
        class ItemDetail {
            LinearLayout layoutParent;
            /**
             * Field initialisers can use activity because the class is an inner class of the
             * adapter.
             */
            LinearLayout llTitle = new LinearLayout(activity);
                TextView tvNamaProduk = new TextView(activity);
                TextView tvKodeProduk = new TextView(activity);
            LinearLayout llContent = new LinearLayout(activity);
            LinearLayout llSatuan = new LinearLayout(activity);
                TextView tvSatuanLabel = new TextView(activity);
                TextView tvSatuan = new TextView(activity);
            LinearLayout llJumlah = new LinearLayout(activity);
                TextView tvJumlahLabel = new TextView(activity);
                TextView tvJumlah = new TextView(activity);
            LinearLayout llTotal = new LinearLayout(activity);
                TextView tvTotalLabel = new TextView(activity);
                TextView tvTotal = new TextView(activity);

            public ItemDetail(LinearLayout layoutParent, PenjualanDetailJoinProduk penjualanDetailJoinProduk) {
                this.layoutParent =  layoutParent;

                // Each label goes above its value inside a column, and the columns go into the
                // content row left to right.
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
                // Adding order fixes the display order: the title row sits above the content row,
                // after any earlier items' rows.
                layoutParent.addView(llTitle);
                layoutParent.addView(llContent);

                // Converts dp to pixels, with +0.5f rounding to the nearest pixel; at density 2.0,
                // 10dp gives 20.5, cast to 20.
                final float scale = activity.getResources().getDisplayMetrics().density;

                llTitle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                llTitle.setOrientation(LinearLayout.HORIZONTAL);
                int paddingHorizontal = (int) (10 * scale + 0.5f);
                llTitle.setPadding(paddingHorizontal, (int) (8 * scale + 0.5f),paddingHorizontal,(int) (5 * scale + 0.5f));
                    tvNamaProduk.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvNamaProduk.setTypeface(tvNamaProduk.getTypeface(), Typeface.BOLD);
                    tvNamaProduk.setText(penjualanDetailJoinProduk.getProdukName());
                    tvKodeProduk.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvKodeProduk.setText(" | "+penjualanDetailJoinProduk.getProdukCode()+" ["+penjualanDetailJoinProduk.getPita()+"]");

                llContent.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                int margin = (int) (2 * scale + 0.5f);
                params.setMargins(paddingHorizontal, margin, paddingHorizontal, margin);
                llContent.setLayoutParams(params);
                // Column weights 3, 4 and 3 out of a sum of 10 split the row into 30, 40 and 30
                // percent.
                llContent.setWeightSum(10);
                    LinearLayout.LayoutParams paramsChild = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 3);
                    llSatuan.setOrientation(LinearLayout.VERTICAL);
                    llSatuan.setLayoutParams(paramsChild);
                        tvSatuanLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        tvSatuanLabel.setTypeface(tvSatuanLabel.getTypeface(), Typeface.BOLD);
                        tvSatuanLabel.setPadding(margin, 0, 0, 0);
                        tvSatuanLabel.setLayoutParams(paramsChild);
                        tvSatuanLabel.setText(" Harga Satuan");
                        tvSatuanLabel.setBackgroundResource(R.drawable.border_bottom);
                        tvSatuan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        tvSatuan.setPadding(margin, 0, 0, 0);
                        // Unit price net of discount: harga 12000 with diskon 2000 shows 10.000.
                        tvSatuan.setText(kursIndonesia.format(penjualanDetailJoinProduk.getHarga()-penjualanDetailJoinProduk.getDiskon()));
                    paramsChild = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 4);
                    llJumlah.setOrientation(LinearLayout.VERTICAL);
                    llJumlah.setLayoutParams(paramsChild);
                        tvJumlahLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        tvJumlahLabel.setTypeface(tvJumlahLabel.getTypeface(), Typeface.BOLD);
                        tvJumlahLabel.setPadding(0, 0, 0, 0);
                        tvJumlahLabel.setLayoutParams(paramsChild);
                        tvJumlahLabel.setText(" Jumlah");
                        tvJumlahLabel.setBackgroundResource(R.drawable.border_bottom);
                        tvJumlah.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        tvJumlah.setPadding(0, 0, 0, 0);
                        // getJumlah() returns an object here, so a null quantity throws.
                        tvJumlah.setText(penjualanDetailJoinProduk.getJumlah().toString());
                    paramsChild = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 3);
                    llTotal.setOrientation(LinearLayout.VERTICAL);
                    llTotal.setLayoutParams(paramsChild);
                        tvTotalLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        tvTotalLabel.setTypeface(tvTotalLabel.getTypeface(), Typeface.BOLD);
                        tvTotalLabel.setPadding(0, 0, 0, 0);
                        tvTotalLabel.setLayoutParams(paramsChild);
                        tvTotalLabel.setText(" Sub Total");
                        tvTotalLabel.setBackgroundResource(R.drawable.border_bottom);
                        tvTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        tvTotal.setTypeface(tvTotal.getTypeface(),Typeface.BOLD);
                        tvTotal.setTextColor(Color.parseColor("#BD2A2A"));
                        tvTotal.setPadding(0,0, 0, 0);
                        // Subtotal is quantity times net unit price, for example 3 × 10000 =
                        // 30000, shown as 30.000 in bold red.
                        tvTotal.setText(kursIndonesia.format(penjualanDetailJoinProduk.getJumlah()*(penjualanDetailJoinProduk.getHarga()-penjualanDetailJoinProduk.getDiskon())));

            }
        }
}
