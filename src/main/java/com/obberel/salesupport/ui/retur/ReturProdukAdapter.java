/*
 * Lists the products picked for a return as RecyclerView rows and keeps the detail records of the
 * hosting ReturProdukActivity in step with that list. addCart either merges a new Cart into a
 * matching row or appends it, then reports the change to the activity. Each row's cancel button
 * removes the row and tells the activity to delete the matching detail. The activity passed in
 * must be a ReturProdukActivity, because every change casts to it, and each change ends with
 * setBtSimpan.
 */
package com.obberel.salesupport.ui.retur;

import android.app.Activity;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obberel.salesupport.R;
import com.obberel.salesupport.ReturProdukActivity;
import com.obberel.salesupport.ui.penjualan_produk.Cart;

import java.text.DecimalFormat;
import java.util.List;

public class ReturProdukAdapter extends RecyclerView.Adapter<ReturProdukAdapter.ViewHolder> {
    List<Cart> carts;
    Activity activity;
    /**
     * Last product index passed to addCart; onBindViewHolder copies it into every holder it binds
     * afterwards.
     */
    Integer produkIndex = 0;
    /**
     * One field serves the cancel buttons of all rows, so a tap on any row blocks cancels on every
     * row for the next second.
     */
    private long mLastClickTime = 0;
    public ReturProdukAdapter(List<Cart> carts, Activity activity) {
        this.carts = carts;
        this.activity = activity;
    }
    public List<Cart> getCarts(){
        return carts;
    }
    /**
     * A row matches when the product id is equal, the two prices print the same after rounding to
     * whole numbers, and condition and pita match ignoring case; only the first match is merged.
     * Example: a row of 3 packs at 2500.4 and a new cart of 2 packs at 2500 both print 2500, so
     * they merge into 5 packs with subtotal 5 × 2500 = 12500.
     */
    public void addCart(Cart cart, Integer positionProduk) {
        Integer i = 0;
        Integer position = 0;
        Boolean ada = false;
        this.produkIndex = positionProduk;
        DecimalFormat df = new DecimalFormat("#");
        if (carts.size()>0) {
            for (final Cart c : carts) {
                if (c.getStokSalesmanHarga().getProdukId() == cart.getStokSalesmanHarga().getProdukId() &&
                        df.format(c.getStokSalesmanHarga().getHarga())
                                .equalsIgnoreCase(df.format(cart.getStokSalesmanHarga().getHarga()))
                        && cart.getStokSalesmanHarga().getCondition().equalsIgnoreCase(c.getStokSalesmanHarga().getCondition())
                        && cart.getStokSalesmanHarga().getPita().equalsIgnoreCase(c.getStokSalesmanHarga().getPita())
                ) {
                    c.setJumlah(c.getJumlah()+cart.getJumlah());
                    // The subtotal uses the price truncated to an int, so any fractional part is
                    // dropped.
                    c.setSubTotal((double) (c.getJumlah()*c.getStokSalesmanHarga().getHarga().intValue()));
                    position = i;
                    carts.set(i,c);
                    // The activity gets the row index, the merged quantity and the truncated
                    // price, so its detail at that index matches the row.
                    notifyItemChanged(i);
                    ((ReturProdukActivity) activity).setPengembalianDetail(position, c.getJumlah(), (double) c.getStokSalesmanHarga().getHarga().intValue());

                    ada = true;
                    break;
                }
                i++;
            }
        }
        // With no match, or with an empty list, the cart becomes a new last row and the activity
        // receives a full new detail record built from its stock price entry.
        if (!ada) {
            carts.add(cart);
            notifyItemInserted(carts.size()-1);
            ((ReturProdukActivity) activity).addPengembalianDetail(cart.getStokSalesmanHarga().getProdukId(),
                    cart.getStokSalesmanHarga().getCondition(),
                    cart.getStokSalesmanHarga().getPita(),
                    cart.getStokSalesmanHarga().getId(),
                    cart.getStokSalesmanHarga().getBatch(),
                    cart.getJumlah(),
                    cart.getStokSalesmanHarga().getHarga(),
                    cart.getStokSalesmanHarga().getDiskon(),
                    cart.getStokSalesmanHarga().getStokGudangId());
        }
        ((ReturProdukActivity) activity).setBtSimpan();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows use the item_penjualan_produk layout, which must contain all six ids the ViewHolder
        // binds.
        View paketItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_penjualan_produk, parent, false);
        return new ViewHolder(paketItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        DecimalFormat df = new DecimalFormat("#");
        Cart cart = carts.get(position);
        // The holder takes the adapter's produkIndex as it stands at bind time, not a value tied
        // to this row; the cancel click passes it on.
        holder.selectedIndexProduk = this.produkIndex;
        holder.tvNamaProduk.setText(cart.getStokSalesmanHarga().getProdukName());
        holder.tvPita.setText(cart.getStokSalesmanHarga().getPita());
        holder.tvHarga.setText(df.format(cart.getStokSalesmanHarga().getHarga()));
        holder.tvJumlah.setText(cart.getJumlah().toString()+" pack");
        holder.tvSubTotal.setText(df.format(cart.getSubTotal()));

        holder.btBatal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The click reads the holder's current position rather than the position it was
                // bound at, because earlier removals shift the rows. NO_POSITION appears while the
                // holder is being removed, so a late click does nothing.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // The activity's detail is deleted at the same index as the row, so the two lists
                // must keep the same order.
                carts.remove(pos);
                notifyItemRemoved(pos);
                // Rebinds the later rows so they redraw at their shifted positions.
                notifyItemRangeChanged(pos, carts.size());
                ((ReturProdukActivity) activity).deletePenjualanDetail(pos, holder.selectedIndexProduk);
                ((ReturProdukActivity) activity).setBtSimpan();
            }
        });
    }

    @Override
    public int getItemCount() {
        return carts.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvNamaProduk)
        TextView tvNamaProduk;
        @BindView(R.id.tvPita)
        TextView tvPita;
        @BindView(R.id.tvHarga)
        TextView tvHarga;
        @BindView(R.id.tvJumlah)
        TextView tvJumlah;
        @BindView(R.id.tvSubTotal)
        TextView tvSubTotal;
        @BindView(R.id.btBatal)
        Button btBatal;

        /**
         * Copy of produkIndex taken at bind time and passed to deletePenjualanDetail when the row
         * is cancelled.
         */
        Integer selectedIndexProduk;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields from itemView here, so they are null
            // before this line.
            ButterKnife.bind(this, itemView);

        }
    }
}
