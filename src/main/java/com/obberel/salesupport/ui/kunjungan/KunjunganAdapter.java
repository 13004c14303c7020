/*
 * Shows a searchable list of customers to visit in a parallax RecyclerView. The constructor and
 * reCreate store one list in two fields: kunjunganModels is the list rows are drawn and counted
 * from, and kunjunganModelFiltered stays the full source that every search scans. The Filter from
 * getFilter builds a matching sublist on a worker thread, and publishResults swaps it into
 * kunjunganModels before redrawing. Each row's two buttons open another activity for that
 * customer's id, and they share one click timestamp.
 */
package com.obberel.salesupport.ui.kunjungan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obberel.salesupport.KunjunganActivity;
import com.obberel.salesupport.KunjunganRuteActivity;
import com.obberel.salesupport.R;
import com.obberel.salesupport.service.network.BaseApiService;
import com.poliveira.parallaxrecyclerview.ParallaxRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KunjunganAdapter extends ParallaxRecyclerAdapter<KunjunganModel> implements Filterable {

    /**
     * The annotated fields are filled by the generated binding when ButterKnife.bind runs in the
     * constructor, so the fields cannot be private.
     */
    public  static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.llLedLeft)
        LinearLayout llLedLeft;
        @BindView(R.id.tvNamaCustomer) TextView tvNamaCustomer;
        @BindView(R.id.tvToko) TextView tvToko;
        @BindView(R.id.tvAlamat)TextView tvAlamat;
        @BindView(R.id.llDikunjungi) LinearLayout llDikunjungi;
        @BindView(R.id.btKunjungi)Button btKunjungi;
        @BindView(R.id.btLihatLokasi)Button btLihatLokasi;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Rows are drawn and counted from this list, and each filter result replaces it, so position i
     * indexes this list.
     */
    List<KunjunganModel> kunjunganModels;
    /**
     * Every search scans this full list, so a new query starts over the whole list instead of
     * narrowing the previous result.
     */
    private List<KunjunganModel> kunjunganModelFiltered;
    BaseApiService mApiService;
    Activity activity;
    /**
     * Searches look up a label by the model's tipe used as an index: 0 gives "Retail", 1 "Grosir"
     * and 2 "Sub Grosir".
     */
    String[] arrayTipe = {"Retail","Grosir","Sub Grosir"};
    /**
     * Makes the visit state searchable as text, so a query such as "sisa" matches every row that
     * is not yet visited.
     */
    HashMap<Boolean,String> hmIsVisited = new HashMap<>();
    public KunjunganAdapter(List<KunjunganModel> objects,BaseApiService mApiService,Activity activity) {
        super(objects);
        this.kunjunganModels = objects;
        this.kunjunganModelFiltered = objects;
        this.mApiService = mApiService;
        this.activity = activity;
        hmIsVisited.put(true,"dikunjungi");
        hmIsVisited.put(false,"sisa kunjungan");
    }

    /**
     * Points both lists at the new list and redraws, which drops any active query until the filter
     * runs again.
     */
    public void reCreate(List<KunjunganModel> objects){
        this.kunjunganModels = objects;
        this.kunjunganModelFiltered = objects;
        notifyDataSetChanged();
    }



    /**
     * Both branches set all three state views, because recycled holders would otherwise keep the
     * previous row's look. Each listener captures this row's model.
     */
    @Override
    public void onBindViewHolderImpl(RecyclerView.ViewHolder viewHolder, ParallaxRecyclerAdapter<KunjunganModel> adapter, int i) {
        KunjunganModel kunjunganModel = kunjunganModels.get(i);
        if(kunjunganModel.getIsVisited()){
            ((ViewHolder) viewHolder).llLedLeft.setBackgroundColor(Color.parseColor("#33E614"));
            ((ViewHolder) viewHolder).llDikunjungi.setVisibility(View.VISIBLE);
            ((ViewHolder) viewHolder).btKunjungi.setVisibility(View.GONE);
        }else{
            ((ViewHolder) viewHolder).llLedLeft.setBackgroundColor(Color.parseColor("#FF576B"));
            ((ViewHolder) viewHolder).llDikunjungi.setVisibility(View.GONE);
            ((ViewHolder) viewHolder).btKunjungi.setVisibility(View.VISIBLE);
        }
        ((ViewHolder) viewHolder).tvNamaCustomer.setText(kunjunganModel.getName());
        ((ViewHolder) viewHolder).tvToko.setText(kunjunganModel.getOutletName());
        ((ViewHolder) viewHolder).tvAlamat.setText(kunjunganModel.getAlamat() + ", "+ kunjunganModel.getKelurahan());
        ((ViewHolder) viewHolder).btKunjungi.setOnClickListener(view -> {
            // mLastClickTime is shared by both buttons and every row. After an accepted tap at
            // 5000 ms, a tap at 5600 ms is dropped (600 < 1000), and a tap at 6100 ms goes
            // through, because dropped taps don't move the timestamp.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent i1 = new Intent(activity,KunjunganActivity.class);
            // This button sends the extra key "idCustomer", while the route button uses
            // "customerId".
            i1.putExtra("idCustomer",kunjunganModel.getId());
            activity.startActivity(i1);
        });

        ((ViewHolder) viewHolder).btLihatLokasi.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent i1 = new Intent(activity,KunjunganRuteActivity.class);
            i1.putExtra("customerId",kunjunganModel.getId());
            activity.startActivity(i1);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolderImpl(ViewGroup viewGroup, ParallaxRecyclerAdapter<KunjunganModel> adapter, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_kunjungan,viewGroup,false);
        return new KunjunganAdapter.ViewHolder(v);
    }

    @Override
    public int getItemCountImpl(ParallaxRecyclerAdapter<KunjunganModel> adapter) {
        // Counts the displayed list, so after a search only the matches are counted.
        return kunjunganModels.size();
    }
    /**
     * Time of the last accepted tap, taken from elapsedRealtime, which clock changes don't affect.
     * The starting value of 0 lets the first tap through.
     */
    long mLastClickTime = 0;


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<KunjunganModel> listFiltered = new ArrayList<>();
                if(kunjunganModelFiltered == null){
                    kunjunganModelFiltered = new ArrayList<>(kunjunganModels);
                }
                // A null or empty query returns the full source list itself, which undoes any
                // earlier search.
                if (constraint == null || constraint.length() == 0) {
                    filterResults.count = kunjunganModelFiltered.size();
                    filterResults.values = kunjunganModelFiltered;
                } else {
                    if ((kunjunganModelFiltered != null ) && kunjunganModelFiltered.size() > 0) {
                        for (final KunjunganModel kcs : kunjunganModelFiltered) {
                            String tipe = arrayTipe[kcs.getTipe()];
                            // Case-insensitive substring match on name, outlet name, tipe label or
                            // visit label. For example, "grosir" keeps both "Grosir" and "Sub
                            // Grosir" rows. The name and outlet name must be non-null here.
                            if (kcs.getName().toLowerCase().contains(constraint.toString().toLowerCase())  ||
                                    kcs.getOutletName().toLowerCase().contains(constraint.toString().toLowerCase()) ||
                                    tipe.toLowerCase().contains(constraint.toString().toLowerCase()) ||
                                    hmIsVisited.get(kcs.getIsVisited()).toLowerCase().contains(constraint.toString().toLowerCase())) {
                                listFiltered.add(kcs);
                            }
                        }
                    }

                    filterResults.values = listFiltered;
                    filterResults.count = listFiltered.size();
                }

                return filterResults;

            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Copies the result into a new list, so in the empty-query case the displayed list
                // and the source are still separate objects.
                kunjunganModels = new ArrayList<>((ArrayList<KunjunganModel>) results.values);
                notifyDataSetChanged();
            }
        };
    }
}
