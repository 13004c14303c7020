/*
 * Shows customers in a RecyclerView list with a text filter, a coloured initial badge, type and
 * active-status labels, and two tap actions. Two lists are kept: the filter searches
 * customersFiltered, while customers is what gets displayed and counted. reCreate resets both
 * lists to one fresh copy, and publishResults replaces only customers. Stored type codes 0, 1, 2,
 * -1 and -2 are turned into arrayTipe labels through hmTipeReverse, and the active flag 0 or 1
 * indexes isAktif and isAktifColor. Each customer id keeps one random badge colour in randomColor.
 */
package com.obberel.salesupport.ui.customer;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obberel.salesupport.CustomerActivity;
import com.obberel.salesupport.CustomerRiwayatActivity;
import com.obberel.salesupport.CustomerUpdateActivity;
import com.obberel.salesupport.Preferences;
import com.obberel.salesupport.R;
import com.obberel.salesupport.service.network.BaseApiService;
import com.obberel.salesupport.service.storage.model.Customer;
import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.ViewHolder> implements Filterable {
    Activity activity;
    List<Customer> customers;
    BaseApiService mApiService;
    private Customer customer;

    private List<Customer> customersFiltered;

    /**
     * Labels looked up by index; hmTipeReverse gives the index for a stored type code.
     */
    String[] arrayTipe = new String[]{"Retail","Grosir", "Sub Grosir", "End User Konsumen", "End User Event" };
    HashMap<Integer, Integer> hmTipe = new HashMap<>();
    HashMap<Integer, Integer> hmTipeReverse = new HashMap<>();
    /**
     * Keyed by customer id so a row keeps the same badge colour when it is rebound or moved by
     * filtering.
     */
    HashMap<Long, Integer> randomColor = new HashMap<>();
    String[] isAktif = new String[]{"Non-Aktif", "Aktif"};
    /**
     * Parallel to isAktif: index 0 (inactive) and index 1 (active) each pick the status indicator
     * colour, parsed at bind time.
     */
    String[] isAktifColor = new String[]{"#F13A3A", "#68D540"};

    /**
     * A single timestamp shared by every row, so the one-second debounce applies across the whole
     * list, not per customer.
     */
    long mLastClickTime = 0;

    public CustomerAdapter(List<Customer> customers, BaseApiService mService, Activity act) {
        this.customers = customers;
        // Both fields start as the caller's list object itself, with no copy.
        this.customersFiltered = customers;
        this.mApiService = mService;
        this.activity = act;

        // index in arrayTipe -> stored tipe code; hmTipeReverse maps the code back to the index
        hmTipe.put(0,0);
        hmTipe.put(1,1);
        hmTipe.put(2,2);
        hmTipe.put(3,-1);
        hmTipe.put(4,-2);

        // Each customer's tipe must be one of these five codes, because the lookup result is
        // unboxed into an array index during both filtering and binding.
        hmTipeReverse.put(0,0);
        hmTipeReverse.put(1,1);
        hmTipeReverse.put(2,2);
        hmTipeReverse.put(-1,3);
        hmTipeReverse.put(-2,4);
    }

    public void reCreate(List<Customer> customers) {
        // Copying isolates the adapter from later changes to the caller's list. Both fields share
        // this copy, so the next filter searches the new data.
        this.customers = new ArrayList<>(customers);
        this.customersFiltered = this.customers;
        notifyDataSetChanged();
    }

    public Customer getCustomer(){return customer;}

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<Customer> FilteredArrayNames = new ArrayList<>();
                // Restores a search source from the displayed list if none has been set.
                if (customersFiltered == null) {
                    customersFiltered = new ArrayList<>(customers);
                }
                // An empty or null query returns the whole source list unfiltered.
                if (constraint == null || constraint.length() <= 0) {
                    results.count = customersFiltered.size();
                    results.values = customersFiltered;
                } else {
                    if (customersFiltered != null && customersFiltered.size() > 0) {
                        for (Customer c : customersFiltered) {
                            String tipe = arrayTipe[hmTipeReverse.get(c.getTipe())];
                            // A row matches if the lower-cased query is a substring of its name,
                            // outlet name, type label or status label. For example, "grosir"
                            // matches both "Grosir" and "Sub Grosir", and "aktif" matches both
                            // "Aktif" and "Non-Aktif".
                            if (c.getName().toLowerCase().contains(constraint.toString().toLowerCase()) ||
                                c.getOutletName().toLowerCase().contains(constraint.toString().toLowerCase()) ||
                                tipe.toLowerCase().contains(constraint.toString().toLowerCase()) ||
                                isAktif[c.getIsAktif()].toLowerCase().contains(constraint.toString().toLowerCase())) {
                                FilteredArrayNames.add(c);
                            }
                        }
                    }
                    results.count = FilteredArrayNames.size();
                    results.values = FilteredArrayNames;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The result is copied so customers never aliases customersFiltered.
                // customersFiltered is left untouched, so each new query searches the full set
                // rather than the previous result.
                customers = new ArrayList<>((ArrayList) results.values);
                notifyDataSetChanged();
            }
        };
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up an array resource named "mdcolor_" plus the argument in the app's package and picks
     * a random entry. For example, "900" looks up mdcolor_900. If no such array exists, the
     * identifier is 0 and the method returns black.
     */
    private int getMatColor(String typeColor) {
        int returnColor = Color.BLACK;
        int arrayId = activity.getResources().getIdentifier("mdcolor_" + typeColor, "array", activity.getApplicationContext().getPackageName());

        if (arrayId != 0) {
            TypedArray colors = activity.getResources().obtainTypedArray(arrayId);
            // Math.random() is below 1, so the index falls in 0 to length - 1.
            int index = (int) (Math.random() * colors.length());
            returnColor = colors.getColor(index, Color.BLACK);
            // Releases the TypedArray after the single colour has been read.
            colors.recycle();
        }
        return returnColor;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerAdapter.ViewHolder holder, int position) {
        final Customer customer = customers.get(position);

        // A colour is drawn only on the first bind of each id; later binds reuse it.
        if (randomColor.get(customer.getId()) == null) {
            randomColor.put(customer.getId(), getMatColor("900"));
        }

        // The top block appears only on the row at position 0 of the current list, so after
        // filtering it sits above the first match.
        if (position == 0){
            holder.llTop.setVisibility(View.VISIBLE);
        }else {
            holder.llTop.setVisibility(View.GONE);
        }
        holder.llCircle.getBackground().setColorFilter(randomColor.get(customer.getId()), PorterDuff.Mode.SRC_ATOP);
        // The name must contain at least one non-whitespace character, since charAt(0) is taken
        // after trimming.
        holder.tvFirsWord.setText(String.valueOf(customer.getName().trim().charAt(0)).toUpperCase());
        holder.tvNamaCustomer.setText(customer.getName().trim());
        holder.tvTipe.setText(arrayTipe[hmTipeReverse.get(customer.getTipe())]);
        holder.tvToko.setText(customer.getOutletName());
        holder.tvAlamat.setText(customer.getAlamat() + ", " + customer.getKelurahan());
        holder.tvTelepon.setText(customer.getPhone());
        holder.tvStatus.setText(isAktif[customer.getIsAktif()]);
        // getIsAktif must be 0 or 1, because it indexes both two-element arrays.
        holder.llStatusIndicator.getBackground().setColorFilter(Color.parseColor(isAktifColor[customer.getIsAktif().intValue()]), PorterDuff.Mode.SRC_ATOP);

        holder.llKonten.setOnClickListener(view -> {
            Intent a = new Intent(activity, CustomerRiwayatActivity.class);
            // The history screen receives the id plus display strings, and the type is passed as
            // its label rather than its code.
            a.putExtra("customerId", customer.getId());
            a.putExtra("customerNama", customer.getName().trim()+" - "+customer.getOutletName().trim());
            a.putExtra("customerAlamat", customer.getAlamat() + ", " + customer.getKelurahan()+", "+customer.getKecamatan()+", "+customer.getKabupaten());
            a.putExtra("customerTelepon", customer.getPhone());
            a.putExtra("customerTipe", arrayTipe[hmTipeReverse.get(customer.getTipe())]);
            activity.startActivity(a);
        });

        holder.llBtEdit.setOnClickListener((View v) -> {
            // ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) { return; }
            // The debounce timestamp is updated only for taps that get through.
            mLastClickTime = SystemClock.elapsedRealtime();
            // A customer with an oldId is not opened for editing; a toast asks the user to make
            // sure its data has been sent.
            if (customer.getOldId() == null) {
                // With a non-zero branch id, the update screen opens and this activity finishes.
                // With zero, the host must be a CustomerActivity, because it is cast to show the
                // update dialog.
                if (Preferences.getBranchId(activity) != 0) {
                    Intent i = new Intent(activity, CustomerUpdateActivity.class);
                    i.putExtra("idCustomer", customer.getId());
                    activity.startActivity(i);
                    activity.finish();
                }else {
                    ((CustomerActivity) activity).showDialogUpdate(customer);
                }
            }else {
                Toast.makeText(activity, "Pastikan data " + customer.getName() + " - " + customer.getOutletName() + " telah terkirim", Toast.LENGTH_LONG).show();
            }
            // The swipe layout closes in all three branches, but not when a tap is dropped by the
            // debounce.
            holder.slCustomer.close();
        });
    }

    @Override
    public int getItemCount() {
        // Counts the displayed, filtered list rather than the search source.
        return customers.size();
    }

    /**
     * ButterKnife.bind fills these fields through CustomerAdapter$ViewHolder_ViewBinding, which
     * throws if item_customer lacks any of these ids or has the wrong view type.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.slCustomer) SwipeLayout slCustomer;
        @BindView(R.id.llCircle) LinearLayout llCircle;
        @BindView(R.id.tvFirsWord) TextView tvFirsWord;
        @BindView(R.id.tvNamaCustomer) TextView tvNamaCustomer;
        @BindView(R.id.tvTipe) TextView tvTipe;
        @BindView(R.id.tvToko) TextView tvToko;
        @BindView(R.id.tvAlamat) TextView tvAlamat;
        @BindView(R.id.tvTelepon) TextView tvTelepon;
        @BindView(R.id.tvStatus) TextView tvStatus;
        @BindView(R.id.llStatusIndicator) LinearLayout llStatusIndicator;
        @BindView(R.id.llBtEdit) LinearLayout llBtEdit;
        @BindView(R.id.llKonten) LinearLayout llKonten;
        @BindView(R.id.llTop) LinearLayout llTop;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
