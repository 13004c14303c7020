/*
 * Shows customer visit entries as rows, each with name and outlet, address and kelurahan, and a
 * visited indicator colored green or grey. A tap on a row is forwarded to the hosting
 * KunjunganRuteActivity with that entry's id. The adapter only reads the list passed in. Taps are
 * throttled by one timestamp that every row shares.
 */
package com.obberel.salesupport.ui.kunjunganrute;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obberel.salesupport.KunjunganRuteActivity;
import com.obberel.salesupport.R;
import com.obberel.salesupport.ui.kunjungan.KunjunganModel;

import java.util.List;

public class CustomerRuteAdapter extends RecyclerView.Adapter<CustomerRuteAdapter.ViewHolder> {

    Activity activity;
    /**
     * This field is shared by every row's listener, so the one-second guard applies across the
     * whole list, not per row.
     */
    long mLastClickTime = 0;
    List<KunjunganModel> listData;

    public CustomerRuteAdapter(Activity activity, List<KunjunganModel> listData) {
        this.activity = activity;
        // The list is kept by reference, so changes the caller makes show only after a notify call
        // on this adapter.
        this.listData = listData;

    }

    @Override
    public CustomerRuteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rute_customer, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(CustomerRuteAdapter.ViewHolder holder, final int position) {
        final KunjunganModel model = listData.get(position);

        // Upper-casing uses the default locale, e.g. name "Toko A" and outlet "Pusat" give "TOKO A
        // - PUSAT"; a null name or outlet name throws here.
        holder.tvCustomerNama.setText(model.getName().toUpperCase() + " - " + model.getOutletName().toUpperCase());
        holder.tvCustomerAlamat.setText(model.getAlamat() + ", " + model.getKelurahan());
        // Both branches set a filter because holders are recycled, and a row would otherwise keep
        // the previous entry's tint.
        if (model.getIsVisited()) {
            holder.llKunjunganIndicator.getBackground().setColorFilter(Color.parseColor("#68D540"), PorterDuff.Mode.SRC_ATOP);
        } else {
            holder.llKunjunganIndicator.getBackground().setColorFilter(Color.parseColor("#AAAEC5"), PorterDuff.Mode.SRC_ATOP);
        }

        // A new listener is set on every bind and captures this position's model, so a recycled
        // row reports the customer it currently shows.
        holder.llKonten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                ((KunjunganRuteActivity) activity).clickById(String.valueOf(model.getId()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCustomerNama)
        TextView tvCustomerNama;
        @BindView(R.id.tvCustomerAlamat)
        TextView tvCustomerAlamat;
        @BindView(R.id.llKunjunganIndicator)
        LinearLayout llKunjunganIndicator;
        @BindView(R.id.llKonten)
        LinearLayout llKonten;

        public ViewHolder(View rootView) {
            super(rootView);

            // Fills the four annotated fields from the row view through the matching binding
            // class.
            ButterKnife.bind(this, rootView);
        }
    }
}
