/*
 * Lists history records as swipeable item_history rows, filters them by text, and resends records
 * whose status is not "Terkirim". histories holds the full list and historiesFiltered the
 * displayed one. Both point to the same list after the constructor or recreate, and only the
 * filter gives historiesFiltered a new list. A send tap passes a debounce, an online check and
 * C.isTaskDone, then starts the send task chosen by the row's judul. Each task reads activity and
 * mApiService back from this adapter.
 */
package com.obberel.salesupport.ui.history;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obberel.salesupport.C;
import com.obberel.salesupport.R;
import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.network.NetworkInfo;
import com.daimajia.swipe.SwipeLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> implements Filterable{
    List<History> histories;
    private List<History> historiesFiltered;
    /**
     * Package-private, like activity, because the send tasks read both from the adapter they
     * receive.
     */
    BaseApiService mApiService;
    FragmentActivity activity;

    /**
     * Formats the konten2 amount. It is built in the constructor with '.' as the grouping
     * separator and an empty currency symbol; the other symbols come from the default locale.
     */
    DecimalFormat kursIndonesia;

    public HistoryAdapter(List<History> histories, FragmentActivity activity, BaseApiService mApiService){
        this.histories = histories;
        this.historiesFiltered = histories;
        this.mApiService = mApiService;
        this.activity = activity;

        notifyDataSetChanged();

        kursIndonesia = (DecimalFormat) DecimalFormat.getNumberInstance();
        DecimalFormatSymbols formatRp = new DecimalFormatSymbols();
        formatRp.setCurrencySymbol("");
        formatRp.setGroupingSeparator('.');
        kursIndonesia.setDecimalFormatSymbols(formatRp);

    }

    /**
     * Points both lists at the new data, so any filtered view is dropped until the filter runs
     * again.
     */
    public void recreate(List<History> histories){
        this.histories = histories;
        this.historiesFiltered = histories;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions index historiesFiltered, matching getItemCount, not the full list.
        History history = historiesFiltered.get(position);
        System.out.println(history.toString());
        holder.id = history.getId();
        holder.tvJudul.setText(history.getJudul());
        holder.tvWaktu.setText(" "+ history.getWaktu());
        String konten1 = history.getKonten1();
        String price = "";

        // konten2 is formatted only when it is non-null and non-empty, and it must then parse as a
        // Double. For example, "1500000" becomes 1.500.000 with three-digit grouping; otherwise
        // price stays empty.
        if(history.getKonten2() != null && !history.getKonten2().equalsIgnoreCase("")) {
            Double harga = Double.valueOf(history.getKonten2());
            price = kursIndonesia.format(harga);
        }
        String konten3 = history.getKonten3();
        // The three parts are joined without separators, so any spacing has to be in konten1 or
        // konten3.
        holder.tvKonten.setText(konten1+price+konten3);
        holder.tvStatus.setText(history.getStatus());
        // Both branches set both views because holders are recycled. A sent row hides the icon but
        // keeps its space (INVISIBLE) and removes the send button (GONE).
        if(history.getStatus().equalsIgnoreCase("Terkirim")){
            holder.ivStatus.setVisibility(View.INVISIBLE);
            holder.llBtSend.setVisibility(View.GONE);
        }else{
            holder.ivStatus.setVisibility(View.VISIBLE);
            holder.llBtSend.setVisibility(View.VISIBLE);
        }
        // ignore repeated taps within 5 seconds
        final long[] mLastClickTime = {0};
        // The one-element array lets the lambda update the last accepted tap time, which a
        // captured local could not. The array is created anew on every bind.
        holder.llBtSend.setOnClickListener(v -> {
            // For example, a tap at 20000 ms is taken, one at 23000 ms is dropped (3000 < 5000),
            // and one at 25000 ms is taken again. The time is stored before the online check, so
            // an offline tap also starts the wait.
            if (SystemClock.elapsedRealtime() - mLastClickTime[0] < 5000) {
                return;
            }
            mLastClickTime[0] = SystemClock.elapsedRealtime();

            if(NetworkInfo.isOnline(activity)){
                // While C.isTaskDone is false, a toast is shown and no task is started.
                if( !C.isTaskDone){
                    Toast.makeText(activity, "Proses pengiriman lainnya sedang berlangsung, coba beberapa saat lagi", Toast.LENGTH_LONG).show();
                    return;
                }
                holder.slHistory.close();
                // Titles are matched exactly and case-sensitively; a title with no case starts
                // nothing. A new task is built per tap because an AsyncTask can be executed only
                // once.
                switch (history.getJudul()) {
                    case "Customer Baru":
                        new CustomerSendTask(this, history).execute();
                        break;
                    case "Piutang":
                        new PiutangSendTask(this, history).execute();
                        break;
                    case "Retur":
                        new PengembalianSendTask(this, history).execute();
                        break;
                    case "Penjualan":
                        new PenjualanSendTask(this, history).execute();
                        break;
                    case "Pelunasan":
                        new PembayaranPiutangSendTask(this, history).execute();
                        break;
                    case "Qr Code":
                        new QrCodeHistorySendTask(this, history).execute();
                        break;
                    case "Kunjungan":
                        new KunjunganSendTask(this, history).execute();
                        break;
                    case "Payment":
                        new PaymentSendTask(this, history).execute();
                        break;
                }
            } else {
                Toast.makeText(activity, "Anda sedang offline", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return historiesFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<History> resultList;
                // Filter runs this on a worker thread. An empty query returns the full list itself
                // rather than a copy.
                if (charString.isEmpty()) {
                    resultList = histories;
                } else {
                    List<History> filteredList = new ArrayList<>();
                    for (History row : histories) {

                        // Case-insensitive substring match on judul, konten1, konten2 or konten3.
                        // For example, "pel" keeps a row titled "Pelunasan". A null konten2 is
                        // skipped.
                        if (row.getJudul().toLowerCase().contains(charString.toLowerCase()) ||
                                row.getKonten1().toLowerCase().contains(charString.toLowerCase()) ||
                                (row.getKonten2() != null && row.getKonten2().toLowerCase().contains(charString.toLowerCase())) ||
                                row.getKonten3().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread. Only the displayed list is replaced, so histories stays
                // the source for the next search.
                historiesFiltered = (ArrayList<History>) results.values;
                notifyDataSetChanged();
            }
        };
    }
    /**
     * Holds one row's views, filled by ButterKnife.bind through
     * HistoryAdapter$ViewHolder_ViewBinding; id is the History id set on each bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.slHistory)
        SwipeLayout slHistory;
        @BindView(R.id.tvJudul)
        TextView tvJudul;
        @BindView(R.id.tvWaktu)
        TextView tvWaktu;
        @BindView(R.id.tvKonten)
        TextView tvKonten;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.ivStatus)
        ImageView ivStatus;
        @BindView(R.id.llBtSend)
        LinearLayout llBtSend;

        Long id;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
