/*
 * Shows customers, each with a distance, as swipeable rows on the QR code screen, and lets the
 * user filter them by text. onBindViewHolder picks which label or button each row shows from the
 * adapter's action string, the customer's verification value and whether a QR code is already
 * present. Button taps call back into CustomerQrCodeActivity.openProcess, and the detail area
 * opens CustomerRiwayatActivity. The adapter keeps two lists: customers is what is displayed, and
 * customersFiltered is the base that every filter query searches. A per-id colour cache keeps
 * avatar colours stable across rebinds.
 */
package com.obberel.salesupport.ui.customerQrCode;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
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

import com.obberel.salesupport.CustomerQrCodeActivity;
import com.obberel.salesupport.CustomerRiwayatActivity;
import com.obberel.salesupport.R;
import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.storage.model.CustomerDistance;
import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomerQrCodeAdapter extends RecyclerView.Adapter<CustomerQrCodeAdapter.ViewHolder> implements Filterable {

    /**
     * Displayed list that getItemCount and onBindViewHolder read; the filter replaces it with a
     * fresh copy of each result.
     */
    List<CustomerDistance> customers;

    private CustomerDistance customer;

    /**
     * Type labels, indexed through hmTipeReverse rather than by the raw type code.
     */
    String[] arrayTipe = {"Retail", "Grosir", "Sub Grosir", "End User Konsumen", "End User Event"};

    /**
     * Maps a list position to a type code; the constructor fills both maps as exact inverses, e.g.
     * position 3 to code -1 and code -1 back to 3.
     */
    HashMap<Integer, Integer> hmTipe = new HashMap<Integer, Integer>();
    /**
     * Type code to arrayTipe index, e.g. code -2 gives index 4, "End User Event". A code missing
     * from this map yields null, and unboxing it as an array index throws.
     */
    HashMap<Integer, Integer> hmTipeReverse = new HashMap<Integer, Integer>();

    BaseApiService mApiService;
    Activity activity;

    /**
     * Unfiltered base for searching. It is left untouched by publishResults, so each new query
     * starts from the full set.
     */
    private List<CustomerDistance> customersFiltered;

    /**
     * Avatar colour per customer id, chosen once so the same customer keeps its colour when rows
     * are recycled or refiltered.
     */
    HashMap<Long, Integer> randomColor = new HashMap<Long, Integer>();

    /**
     * Indexed directly by getIsAktif(), so only 0 and 1 are valid; isAktifColor gives red for
     * inactive and green for active at the same index.
     */
    String[] isAktif = {"Non-Aktif", "Aktif"};
    String[] isAktifColor = {"#F13A3A", "#68D540"};

    /**
     * Time of the last accepted detail tap, shared by all rows, so the one-second guard also
     * blocks quick taps on different rows.
     */
    long mLastClickTime = 0;

    /**
     * Compared case-insensitively with "PEMASANGAN QR CODE BARU" during binding; any other value
     * selects the replacement layout.
     */
    String action;

    /**
     * Both lists start as the same reference, so the filter's base is the caller's list until
     * reCreate or filtering replaces customers.
     */
    public CustomerQrCodeAdapter(List<CustomerDistance> customers, String action, BaseApiService mApiService, Activity activity) {
        this.action = action;
        this.customers = customers;
        this.customersFiltered = customers;
        this.mApiService = mApiService;
        this.activity = activity;

        //Tipe
        hmTipe.put(0, 0);
        hmTipe.put(1, 1);
        hmTipe.put(2, 2);
        hmTipe.put(3, -1);
        hmTipe.put(4, -2);

        hmTipeReverse.put(0, 0);
        hmTipeReverse.put(1, 1);
        hmTipeReverse.put(2, 2);
        hmTipeReverse.put(-1, 3);
        hmTipeReverse.put(-2, 4);
    }

    /**
     * Copies the given list so that later changes by the caller do not reach the adapter, points
     * both fields at that copy, and redraws every row.
     */
    public void reCreate(List<CustomerDistance> customers) {
        this.customers = new ArrayList<>(customers);
        this.customersFiltered = this.customers;
        notifyDataSetChanged();
    }

    public CustomerDistance getCustomer() {
        return customer;
    }

    //--set Filter Data List Berdasarkan permintaan
    @Override
    public Filter getFilter() {
        // The Filter framework runs performFiltering off the main thread and then publishResults
        // on it, so the search only reads customersFiltered and the swap happens in
        // publishResults.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults oReturn = new FilterResults();
                ArrayList<CustomerDistance> results = new ArrayList<>();

                // Rebuilds the base from the displayed list if it was ever cleared, so the size
                // and loop below never see null.
                if (customersFiltered == null)
                    customersFiltered = new ArrayList<>(customers);

                // A customer matches when the query, ignoring case, is a substring of its name,
                // outlet name, type label or active label. Because of the substring test, "aktif"
                // matches both "Aktif" and "Non-Aktif".
                if (constraint != null && constraint.length() > 0) {

                    if (customersFiltered != null && customersFiltered.size() > 0) {
                        for (final CustomerDistance g : customersFiltered) {
                            String tipe = arrayTipe[hmTipeReverse.get(g.getTipe())];
                            if (g.getName().toLowerCase().contains(constraint.toString().toLowerCase())

                                    || g.getOutletName().toLowerCase().contains(constraint.toString().toLowerCase())

                                    || tipe.toLowerCase().contains(constraint.toString().toLowerCase())

                                    || isAktif[g.getIsAktif()].toLowerCase().contains(constraint.toString().toLowerCase())

                            )

                                results.add(g);
                        }
                    }
                    oReturn.values = results;
                    oReturn.count = results.size();
                } else {
                    // An empty or null query returns the whole base list, which restores all rows.
                    oReturn.values = customersFiltered;
                    oReturn.count = customersFiltered.size();
                }
                return oReturn;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A copy is displayed so later edits to the displayed list cannot alter the filter
                // result or the base list it may come from.
                customers = new ArrayList<CustomerDistance>((ArrayList<CustomerDistance>) results.values);
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public CustomerQrCodeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // connect to view item
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_qr_code, parent, false);

        return new CustomerQrCodeAdapter.ViewHolder(v);
    }

    /**
     * Looks up the array resource named "mdcolor_" plus the suffix, e.g. "900" gives mdcolor_900,
     * and returns one random colour from it. It falls back to black when no such resource exists.
     */
    private int getMatColor(String typeColor) {
        int returnColor = Color.BLACK;
        int arrayId = activity.getResources().getIdentifier("mdcolor_" + typeColor, "array", activity.getApplicationContext().getPackageName());

        if (arrayId != 0) {
            TypedArray colors = activity.getResources().obtainTypedArray(arrayId);
            // Math.random() is below 1, so the index stays between 0 and length minus 1.
            int index = (int) (Math.random() * colors.length());
            returnColor = colors.getColor(index, Color.BLACK);
            // The TypedArray must be recycled once its colour has been read.
            colors.recycle();
        }
        return returnColor;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llTop) LinearLayout llTop;

        @BindView(R.id.slCustomer) SwipeLayout slCustomer;


        @BindView(R.id.llCircle) LinearLayout llCircle;

        @BindView(R.id.tvFirsWord) TextView tvFirsWord;
        @BindView(R.id.tvNamaCustomer) TextView tvNamaCustomer;
        @BindView(R.id.tvTipe) TextView tvTipe;
        @BindView(R.id.tvToko) TextView tvToko;
        @BindView(R.id.tvAlamat) TextView tvAlamat;
        @BindView(R.id.tvTelepon) TextView tvTelepon;
        @BindView(R.id.tvJarak) TextView tvJarak;
        @BindView(R.id.btTautkan) Button btTautkan;
        @BindView(R.id.btGanti) Button btGanti;
        @BindView(R.id.tvStatus) TextView tvStatus;
        @BindView(R.id.llStatusIndicator) LinearLayout llStatusIndicator;

        @BindView(R.id.tvTertaut) TextView tvTertaut;
        @BindView(R.id.tvVerifikasi) TextView tvVerifikasi;

        @BindView(R.id.llBtDetail) LinearLayout llBtDetail;

        @BindView(R.id.llKonten) LinearLayout llKonten;

        /**
         * for Initialitation all view component in every item list
         */
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field through the binding class, which throws if a required
            // view is missing from item_customer_qr_code.
            ButterKnife.bind(this, itemView);
        }
    }

    //--set data yang di attach ke adapter
    @Override
    public void onBindViewHolder(final CustomerQrCodeAdapter.ViewHolder holder, final int i) {
        final CustomerDistance customer = customers.get(i);

        // Only a customer id without a cached colour gets a new random one.
        if (randomColor.get(customer.getId()) == null) {
            randomColor.put(customer.getId(), getMatColor("900"));
        }

        // The top block appears only above the first row. The explicit GONE is needed because
        // recycled holders may have shown it before.
        if (i == 0) {
            holder.llTop.setVisibility(View.VISIBLE);
        } else {
            holder.llTop.setVisibility(View.GONE);
        }

        // Stores "" in the model for a missing QR code so the length checks below cannot hit null.
        if (customer.getQrCode() == null) {
            customer.setQrCode("");
        }

        // New-installation mode: a customer who has a QR code shows the linked label. Without one,
        // verification -1 shows "Tidak Valid", 1 shows the link button, and 0 or null shows "Belum
        // Tervalidasi". Any other value leaves the visibilities from the holder's previous
        // binding.
        if (action.equalsIgnoreCase("PEMASANGAN QR CODE BARU")) {
            if (customer.getQrCode().length() > 0) {
                holder.tvTertaut.setVisibility(View.VISIBLE);
                holder.btTautkan.setVisibility(View.GONE);
                holder.tvVerifikasi.setVisibility(View.GONE);
            } else {
                if (customer.getIsVerifikasi() != null && customer.getIsVerifikasi() != 0) {
                    if (customer.getIsVerifikasi() == -1) {
                        holder.tvVerifikasi.setText("Tidak Valid");
                        holder.tvVerifikasi.setVisibility(View.VISIBLE);
                        holder.tvTertaut.setVisibility(View.GONE);
                        holder.btTautkan.setVisibility(View.GONE);
                    } else if (customer.getIsVerifikasi() == 1 && customer.getQrCode().length() == 0) {
                        holder.btTautkan.setVisibility(View.VISIBLE);
                        holder.tvVerifikasi.setVisibility(View.GONE);
                        holder.tvTertaut.setVisibility(View.GONE);
                    }
                } else {
                    holder.tvVerifikasi.setText("Belum Tervalidasi");
                    holder.tvVerifikasi.setVisibility(View.VISIBLE);
                    holder.tvTertaut.setVisibility(View.GONE);
                    holder.btTautkan.setVisibility(View.GONE);
                }
            }
        } else {
            // Replacement mode: the replace button appears only for a verified customer (value 1)
            // who already has a QR code. A verified customer without one shows "Belum Tertaut"
            // instead.
            if (customer.getIsVerifikasi() != null && customer.getIsVerifikasi() != 0) {
                if (customer.getIsVerifikasi() == -1) {
                    holder.tvVerifikasi.setText("Tidak Valid");
                    holder.tvVerifikasi.setVisibility(View.VISIBLE);
                    holder.btGanti.setVisibility(View.GONE);
                } else if (customer.getIsVerifikasi() == 1 && customer.getQrCode().length() <= 0) {
                    holder.tvVerifikasi.setText("Belum Tertaut");
                    holder.tvVerifikasi.setVisibility(View.VISIBLE);
                    holder.btGanti.setVisibility(View.GONE);
                } else if (customer.getIsVerifikasi() == 1 && customer.getQrCode().length() > 0) {
                    holder.btGanti.setVisibility(View.VISIBLE);
                    holder.tvVerifikasi.setVisibility(View.GONE);
                }
            } else {
                holder.tvVerifikasi.setText("Belum Tervalidasi");
                holder.tvVerifikasi.setVisibility(View.VISIBLE);
                holder.btGanti.setVisibility(View.GONE);
            }
        }



        // Tints the circle's background drawable with the cached colour, keeping its shape.
        holder.llCircle.getBackground().setColorFilter(randomColor.get(customer.getId()), PorterDuff.Mode.SRC_ATOP);
        // Avatar letter is the first character of the trimmed name; a blank name makes charAt(0)
        // throw.
        holder.tvFirsWord.setText(String.valueOf(customer.getName().trim().charAt(0)).toUpperCase());
        holder.tvNamaCustomer.setText(customer.getName().trim());
        holder.tvTipe.setText(arrayTipe[hmTipeReverse.get(customer.getTipe())]);
        holder.tvToko.setText(customer.getOutletName());
        holder.tvAlamat.setText(customer.getAlamat() + ", " + customer.getKelurahan());
        holder.tvTelepon.setText(customer.getPhone());
        // Distance is rounded to whole metres, e.g. 12.6 gives "13m".
        holder.tvJarak.setText(String.format("%.0f", customer.getDistance()) + "m");

        holder.tvStatus.setText(isAktif[customer.getIsAktif()]);
        holder.llStatusIndicator.getBackground().setColorFilter(Color.parseColor(isAktifColor[customer.getIsAktif()]), PorterDuff.Mode.SRC_ATOP);


        // Listeners are set again on every bind so each one captures this row's customer rather
        // than the one a recycled holder showed before.
        holder.btTautkan.setOnClickListener(view -> {
            CustomerQrCodeActivity actv = (CustomerQrCodeActivity) activity;
            actv.openProcess(customer, arrayTipe[hmTipeReverse.get(customer.getTipe())], "PEMASANGAN BARU");
        });

        holder.btGanti.setOnClickListener(view -> {
            CustomerQrCodeActivity actv = (CustomerQrCodeActivity) activity;
            actv.openProcess(customer, arrayTipe[hmTipeReverse.get(customer.getTipe())], "PENGGANTIAN");
        });


        holder.llBtDetail.setOnClickListener(view -> {
            // Taps within 1000 ms of the last accepted tap are ignored, which stops the history
            // screen from opening twice.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent intent = new Intent(activity, CustomerRiwayatActivity.class);
            intent.putExtra("customerId", customer.getId());
            intent.putExtra("customerNama", customer.getName().trim() + " - " + customer.getOutletName().trim());
            // The full address joins four fields, while the row itself shows only the first two.
            intent.putExtra("customerAlamat", customer.getAlamat() + ", " + customer.getKelurahan() + ", " + customer.getKecamatan() + ", " + customer.getKabupaten());
            intent.putExtra("customerTelepon", customer.getPhone());
            intent.putExtra("customerTipe", arrayTipe[hmTipeReverse.get(customer.getTipe())]);

            activity.startActivity(intent);
            // Closes the swipe layout so the row is back in its closed position after the screen
            // opens.
            holder.slCustomer.close();
        });

    }

    @Override
    public int getItemCount() {
        // Counts the displayed, possibly filtered, list rather than the base list.
        return customers.size();
    }
}
