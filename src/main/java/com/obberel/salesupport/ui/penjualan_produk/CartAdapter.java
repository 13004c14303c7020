/*
 * Shows the cart lines of a sales screen in a RecyclerView and keeps their discounts and subtotals
 * in step with the host activity. addCart either merges a new line into a matching one,
 * recomputing its tier discount on a background task, or appends it. The remove button in each row
 * deletes a line. After each change, setMixDiscount reprices the lines from database discount
 * tables and pushes the new values to the host, and then the host's setBtSimpan is called. Cart
 * positions double as the host's detail indexes, so both must stay in the same order.
 */
package com.obberel.salesupport.ui.penjualan_produk;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obberel.salesupport.PenjualanProdukActivity;
import com.obberel.salesupport.Preferences;
import com.obberel.salesupport.ProgramTcActivity;
import com.obberel.salesupport.R;
import com.obberel.salesupport.service.storage.RoomDB;
import com.obberel.salesupport.service.storage.model.DiscountMix;
import com.obberel.salesupport.service.storage.model.DiscountMixProduct;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {

    /**
     * The list passed to the constructor, not a copy. Every method here edits it in place.
     */
    List<Cart> carts;
    Activity activity;
    DecimalFormat kursIndonesia;
    /**
     * Selects the host callbacks. Only "PenjualanProdukActivity" or "ProgramTcActivity" (in any
     * case) trigger them, and activity is cast to that class, so the two must match or the cast
     * throws. Any other value changes the cart without telling the host.
     */
    String actionSource = "";
    /**
     * Used by the remove button. setMixDiscount and addCart take their own tipeCustomer argument
     * instead.
     */
    Integer tipeCustomer = 0;
    /**
     * When this is null, setMixDiscount only prints a message, so neither mix nor tier discounts
     * are recalculated.
     */
    List<DiscountMix> discountMixes;
    /**
     * Scratch state for addCart. inow is the merged line's index when addCart runs; the background
     * task looks the line up again when it finishes.
     */
    int inow;
    /**
     * addCart sets this to true when the incoming line was merged into an existing one; false
     * means the line is appended.
     */
    Boolean sama;

    public CartAdapter(List<Cart> carts, Activity activity, String actionSource, Integer tipeCustomer, List<DiscountMix> discountMixes) {
        this.carts = carts;
        this.activity = activity;
        this.actionSource = actionSource;
        this.tipeCustomer = tipeCustomer;
        this.discountMixes = discountMixes;
        // Formats amounts with '.' between thousands, so 1234567 becomes "1.234.567". The other
        // symbols come from the default locale.
        kursIndonesia = (DecimalFormat) DecimalFormat.getNumberInstance();
        DecimalFormatSymbols formatRp = new DecimalFormatSymbols();
        formatRp.setCurrencySymbol("");
        formatRp.setGroupingSeparator('.');
        kursIndonesia.setDecimalFormatSymbols(formatRp);
    }

    /**
     * Returns the adapter's own list, so changes made through it skip the notify calls.
     */
    public List<Cart> getCarts() {
        return carts;
    }

    /**
     * Row views, filled by ButterKnife through the generated binding class for this holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvPita)
        TextView tvPita;
        @BindView(R.id.tvNamaProduk)
        TextView tvNamaProduk;
        @BindView(R.id.tvHarga)
        TextView tvHarga;
        @BindView(R.id.tvDiskon)
        TextView tvDiskon;
        @BindView(R.id.tvJumlah)
        TextView tvJumlah;
        @BindView(R.id.tvSubTotal)
        TextView tvSubTotal;
        @BindView(R.id.btBatal)
        Button btBatal;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Reprices the lines in two passes. First, for each mix discount it totals the packs of lines
     * whose product id and pita (case ignored) are in the mix. If that total reaches the mix's
     * minPack, each such line gets the mix discount, keeping a higher one it already has. Second,
     * every line gets the tier discount for its own quantity. Each repriced line is reported to
     * the host by its cart index.
     */
    public void setMixDiscount(int tipeCustomer) {
        if (discountMixes == null) {
            System.out.println("tidak ada mix discount untuk tipe customer ini");
        } else {
            Cart c = new Cart();
            Boolean permis = false;
            List<Integer> allminPack = new ArrayList<>();

            // Example: a mix with minPack 10 and lines of 6 and 5 packs of two of its products
            // gives qty 11, so both lines qualify even though neither reaches 10 alone.
            for (DiscountMix dm : discountMixes) {
                // total packs in the cart that belong to this mix discount
                Integer qty = 0;
                List<DiscountMixProduct> dmp = RoomDB.getAppDatabase(activity)
                        .discountMixDAO()
                        .getProduct(dm.getId());
                for (Cart cc : carts) {
                    for (DiscountMixProduct pid : dmp) {
                        if (cc.getStokSalesmanHarga().getProdukId() == pid.getProdukId() &&
                                cc.getStokSalesmanHarga().getPita().equalsIgnoreCase(pid.getPita())
                        ) {
                            qty += cc.getJumlah();
                        }
                    }
                }
                System.out.println("Total Yang Terbaca " + qty);
                if (qty >= dm.getMinPack()) {
                    int index = 0;
                    for (Cart ca : carts) {
                        for (DiscountMixProduct pid : dmp) {
                            if (ca.getStokSalesmanHarga().getProdukId() == pid.getProdukId() &&
                                    ca.getStokSalesmanHarga().getPita().equalsIgnoreCase(pid.getPita())
                            ) {
                                // permis is never reset inside the call, so once any line
                                // qualifies for any mix, the second pass keeps existing discounts
                                // instead of zeroing them.
                                permis = true;
                                System.out.println("$$$ TIPE DISCOUNT MIX " + dm.getTipePotongan());
                                System.out.println("Produk " + ca.getStokSalesmanHarga().getProdukCode() + " Berpotensi mendapatkan diskon");

                                List<Integer> allMinPack = new ArrayList<>();
                                int minpackuser = 0;
                                allMinPack = RoomDB.getAppDatabase(activity)
                                        .produkDAO()
                                        .getMinPackList(tipeCustomer, pid.getProdukId(), Preferences.getSalesmanTipe(activity));
                                // Takes the first entry in list order that is not above the line's
                                // quantity, so the DAO's ordering decides the tier: with [10, 5,
                                // 1] and 7 packs it picks 5. If no entry fits, 0 is used.
                                for (Integer m : allMinPack) {
                                    System.out.println("minpack loop1.2 " + m);
                                    if (m <= ca.getJumlah()) {
                                        minpackuser = m;
                                        break;
                                    }
                                }
                                int produkDiskon = 0;
                                // "ALL" looks the discount up by the mix's refPotongan. "EACH"
                                // uses the product's own tier table (the demo variant when srId is
                                // 5) and falls back to the getManipulate query when that returns
                                // 0. Any other type leaves the discount at 0.
                                switch (dm.getTipePotongan()) {
                                    case "ALL":
                                        produkDiskon = RoomDB.getAppDatabase(activity).produkDAO().getSalesProdukDiskonModeMixAll(
                                                Preferences.getBranchId(activity),
                                                dm.getRefPotongan(),
                                                pid.getProdukId(),
                                                Preferences.getSalesmanTipe(activity)
                                        );
                                        System.out.println("ini produk diskon  " + produkDiskon);


                                        break;
                                    case "EACH":
                                        if (Preferences.getSrId(activity) != 5) {
                                            produkDiskon = RoomDB.getAppDatabase(activity).produkDAO().getSalesProdukDiskon(
                                                    Preferences.getBranchId(activity),
                                                    tipeCustomer,
                                                    pid.getProdukId(),
                                                    minpackuser,
                                                    Preferences.getSalesmanTipe(activity)
                                            );
                                        } else {
                                            produkDiskon = RoomDB.getAppDatabase(activity).produkDAO().getSalesProdukDiskonDemo(
                                                    tipeCustomer,
                                                    pid.getProdukId(),
                                                    minpackuser,
                                                    Preferences.getSalesmanTipe(activity)
                                            );
                                        }
                                        if (produkDiskon == 0) {
                                            if (Preferences.getSrId(activity) != 5) {
                                                produkDiskon = RoomDB.getAppDatabase(activity).produkDAO().getManipulateSalesProdukDiskon(
                                                        Preferences.getBranchId(activity),
                                                        tipeCustomer,
                                                        pid.getProdukId(),
                                                        Preferences.getSalesmanTipe(activity)
                                                );
                                            } else {
                                                produkDiskon = RoomDB.getAppDatabase(activity).produkDAO().getManipulateSalesProdukDiskonDemo(
                                                        tipeCustomer,
                                                        pid.getProdukId(),
                                                        Preferences.getSalesmanTipe(activity)
                                                );
                                            }
                                        }
                                        break;
                                }
                                System.out.println(index + " PRODUK " + ca.getStokSalesmanHarga().getProdukCode() + " MENDAPATKAN DISKON " + produkDiskon);
                                Cart cc = carts.get(index);
                                // Lines priced 0 are given no new discount here.
                                if(cc.getStokSalesmanHarga().getHarga() == 0) {
                                    produkDiskon = 0;
                                }
                                // Only raises the discount, so the highest value found for the
                                // line, from any mix or an earlier call, is the one kept.
                                if (cc.getDiskon() < produkDiskon) {
                                    cc.setDiskon(produkDiskon);
                                }
                                // Subtotal is price minus per-pack discount, times packs: a price
                                // of 20000, a discount of 500 and 6 packs give 117000.
                                cc.setSubTotal((double) ((cc.getStokSalesmanHarga().getHarga() - cc.getDiskon()) * cc.getJumlah()));
                                carts.set(index, cc);
                                notifyItemChanged(index);

                                // ca and cc are the same object, so the host receives the values
                                // just set.
                                if (actionSource.equalsIgnoreCase("PenjualanProdukActivity")) {
                                    ((PenjualanProdukActivity) activity).setPenjualanDetail(
                                            index,
                                            ca.getJumlah(),
                                            ca.getStokSalesmanHarga().getHarga().doubleValue(),
                                            ca.getDiskon(),
                                            tipeCustomer
                                    );
                                } else if (actionSource.equalsIgnoreCase("ProgramTcActivity")) {
                                    ((ProgramTcActivity) activity).setPenjualanDetail(
                                            index,
                                            ca.getJumlah(),
                                            ca.getSubTotal()
                                    );
                                }
                                // Stops at the first matching mix product, so a line is discounted
                                // once per mix.
                                break;
                            }
                        }
                        index++;
                    }
                }
            }
            // Second pass over every line, for its ordinary quantity-tier discount.
            int index = 0;
            for (Cart ca : carts) {
                List<Integer> allMinPack = new ArrayList<>();
                int minpackuser = 0;
                allMinPack = RoomDB.getAppDatabase(activity)
                        .produkDAO()
                        .getMinPackList(tipeCustomer, ca.getStokSalesmanHarga().getProdukId(), Preferences.getSalesmanTipe(activity));
                for (Integer m : allMinPack) {
                    System.out.println("minpack loop1.2 " + m);
                    if (m <= ca.getJumlah()) {
                        minpackuser = m;
                        break;
                    }
                }
                int produkDiskon = 0;
                if (Preferences.getSrId(activity) != 5) {
                    produkDiskon = RoomDB.getAppDatabase(activity).produkDAO().getSalesProdukDiskon(
                            Preferences.getBranchId(activity),
                            tipeCustomer,
                            ca.getStokSalesmanHarga().getProdukId(),
                            minpackuser,
                            Preferences.getSalesmanTipe(activity)
                    );
                } else {
                    produkDiskon = RoomDB.getAppDatabase(activity).produkDAO().getSalesProdukDiskonDemo(
                            tipeCustomer,
                            ca.getStokSalesmanHarga().getProdukId(),
                            minpackuser,
                            Preferences.getSalesmanTipe(activity)
                    );
                }
                Cart cc = carts.get(index);
                if(cc.getStokSalesmanHarga().getHarga() == 0) {
                    produkDiskon = 0;
                }
                // If no mix applied anywhere, old discounts are cleared first so a line that
                // dropped below a tier loses it. Otherwise the current discount is kept, whether
                // it came from a mix or an earlier call, and is only raised by the tier value.
                if(!permis) {
                    cc.setDiskon(0);
                }

                if (cc.getDiskon() < produkDiskon) {
                    cc.setDiskon(produkDiskon);
                }
                // A negative tier value always replaces the discount, even a mix one, and acts as
                // a surcharge: with -200 the subtotal becomes (price + 200) * packs.
                if(produkDiskon < 0) {
                    cc.setDiskon(produkDiskon);
                }

                carts.set(index, cc);
                notifyItemChanged(index);
                cc.setSubTotal((double) ((cc.getStokSalesmanHarga().getHarga() - cc.getDiskon()) * cc.getJumlah()));

                // The ProgramTcActivity host gets the subtotal instead of the price and discount.
                if (actionSource.equalsIgnoreCase("PenjualanProdukActivity")) {
                    ((PenjualanProdukActivity) activity).setPenjualanDetail(
                            index,
                            ca.getJumlah(),
                            ca.getStokSalesmanHarga().getHarga().doubleValue(),
                            ca.getDiskon(),
                            tipeCustomer
                    );
                } else if (actionSource.equalsIgnoreCase("ProgramTcActivity")) {
                    ((ProgramTcActivity) activity).setPenjualanDetail(
                            index,
                            ca.getJumlah(),
                            ca.getSubTotal()
                    );
                }
                index++;
            }
        }

    }

    /**
     * Adds cart to the list, merging it into an existing line with the same product id, condition,
     * pita (case ignored) and whole-number price. allMinPack lists the tier thresholds for that
     * product, and isBonus skips the tier discount for a merged line. A merged line is repriced
     * only when its background task finishes, so on return its discount and subtotal may still
     * hold the old values.
     */
    public void addCart(Cart cart, int tipeCustomer, List<Integer> allMinPack , Boolean isBonus) {
        inow = 0;
        sama = false;
        // Prices are compared as text with no decimals, so two prices count as equal when they
        // format to the same whole number.
        DecimalFormat df = new DecimalFormat("#");
        if (carts.size() > 0) {
            int i = 0;
            for (Cart c : carts) {
                if (c.getStokSalesmanHarga().getProdukId() == cart.getStokSalesmanHarga().getProdukId()
                        && c.getStokSalesmanHarga().getCondition().equalsIgnoreCase(cart.getStokSalesmanHarga().getCondition())
                        && c.getStokSalesmanHarga().getPita().equalsIgnoreCase(cart.getStokSalesmanHarga().getPita())
                        && df.format(c.getStokSalesmanHarga().getHarga()).equalsIgnoreCase(df.format(cart.getStokSalesmanHarga().getHarga()))) {
                    inow = i;
                    // The quantity is added at once on the calling thread; only the discount
                    // lookup waits for the task.
                    c.setJumlah(c.getJumlah() + cart.getJumlah());
                    new AsyncTask<Void, Void, Void>() {
                        int produkDiskon = 0;
                        int minPackUsed = 0;

                        @Override
                        protected Void doInBackground(Void... voids) {
                            // Same first-fit rule as setMixDiscount: the first threshold in list
                            // order that is not above the new total, or 0 if none fits.
                            for (Integer m : allMinPack) {
                                System.out.println("minpack loop1.3 " + m);
                                if (m <= c.getJumlah()) {
                                    minPackUsed = m;
                                    break;
                                }
                            }
                            // Bonus lines keep produkDiskon at 0, so a merged bonus line ends with
                            // no discount.
                            if (!isBonus) {
                                if (Preferences.getSrId(activity) != 5) {
                                    produkDiskon = RoomDB.getAppDatabase(activity).produkDAO().getSalesProdukDiskon(
                                            Preferences.getBranchId(activity),
                                            tipeCustomer,
                                            c.getStokSalesmanHarga().getProdukId(),
                                            minPackUsed,
                                            Preferences.getSalesmanTipe(activity)
                                    );
                                } else {
                                    produkDiskon = RoomDB.getAppDatabase(activity).produkDAO().getSalesProdukDiskonDemo(
                                            tipeCustomer,
                                            c.getStokSalesmanHarga().getProdukId(),
                                            minPackUsed,
                                            Preferences.getSalesmanTipe(activity)
                                    );
                                }


                            }

                            System.out.println("MINPACK USER " + minPackUsed);
                            System.out.println("DISKONNYA BERAPA " + produkDiskon);
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                            // Runs on the main thread after the lookup. The discount is cleared
                            // first and then applied only when the quantity reaches the stored
                            // minPack and the price is positive.
                            c.setDiskon(0);
                            c.getStokSalesmanHarga().setMinPack(minPackUsed);
                            if (c.getJumlah() >= c.getStokSalesmanHarga().getMinPack() && c.getStokSalesmanHarga().getHarga()>0) {
                                c.setDiskon(produkDiskon);
                            }
                            c.setSubTotal((double) (c.getJumlah() * (c.getStokSalesmanHarga().getHarga() - c.getDiskon())));
                            // The line is found again by identity because rows may have been
                            // removed while the task ran. If this line itself was removed, nothing
                            // is updated or reported.
                            int idx = -1;
                            for (int k = 0; k < carts.size(); k++) {
                                if (carts.get(k) == c) {
                                    idx = k;
                                    break;
                                }
                            }
                            if (idx < 0) {
                                return;
                            }
                            carts.set(idx, c);
                            notifyItemChanged(idx);
                            if (actionSource.equalsIgnoreCase("PenjualanProdukActivity")) {
                                ((PenjualanProdukActivity) activity).setPenjualanDetail(
                                        idx,
                                        c.getJumlah(),
                                        c.getStokSalesmanHarga().getHarga().doubleValue(),
                                        c.getDiskon(),
                                        tipeCustomer
                                );
                            } else if (actionSource.equalsIgnoreCase("ProgramTcActivity")) {
                                ((ProgramTcActivity) activity).setPenjualanDetail(
                                        idx,
                                        c.getJumlah(),
                                        c.getSubTotal()
                                );
                            }
                            // Mix discounts run only after the merged line is priced, so they see
                            // the new quantity.
                            setMixDiscount(tipeCustomer);
                            if (actionSource.equalsIgnoreCase("PenjualanProdukActivity")) {
                                ((PenjualanProdukActivity) activity).setBtSimpan();
                            } else if (actionSource.equalsIgnoreCase("ProgramTcActivity")) {
                                ((ProgramTcActivity) activity).setBtSimpan();
                            }
                        }
                    }.execute();
                    sama = true;
                    break;
                }

                i++;
            }
        }

        // A new line is appended as given, with the discount and subtotal the caller put in it.
        // setMixDiscount then reprices it when discount mixes are set.
        if (!sama) {
            carts.add(cart);
            notifyItemInserted(carts.size() - 1);
            System.out.println(cart.getStokSalesmanHarga().getHarga());
            // The two hosts take different argument lists in different orders, so changes here
            // must follow each host's addPenjualanDetail signature.
            if (actionSource.equalsIgnoreCase("PenjualanProdukActivity")) {
                ((PenjualanProdukActivity) activity).addPenjualanDetail(
                        cart.getStokSalesmanHarga().getId(),
                        cart.getStokSalesmanHarga().getProdukId(),
                        cart.getStokSalesmanHarga().getCondition(),
                        cart.getStokSalesmanHarga().getPita(),
                        cart.getStokSalesmanHarga().getBatch(),
                        cart.getJumlah(),
                        cart.getStokSalesmanHarga().getHarga(),
                        cart.getDiskon(),
                        cart.getStokSalesmanHarga().getStokGudangId()
                );
            } else if (actionSource.equalsIgnoreCase("ProgramTcActivity")) {
                ((ProgramTcActivity) activity).addPenjualanDetail(
                        cart.getStokSalesmanHarga().getProdukId(),
                        cart.getStokSalesmanHarga().getId(),
                        cart.getStokSalesmanHarga().getBatch(),
                        cart.getJumlah(),
                        cart.getStokSalesmanHarga().getHarga(),
                        cart.getDiskon(),
                        cart.getStokSalesmanHarga().getStokGudangId()
                );
            }
            setMixDiscount(tipeCustomer);
            if (actionSource.equalsIgnoreCase("PenjualanProdukActivity")) {
                ((PenjualanProdukActivity) activity).setBtSimpan();
            } else if (actionSource.equalsIgnoreCase("ProgramTcActivity")) {
                ((ProgramTcActivity) activity).setBtSimpan();
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Each row uses item_penjualan_produk, which must contain every id that the binding class
        // looks up.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_penjualan_produk, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CartAdapter.ViewHolder viewHolder, final int position) {
        Cart cart = carts.get(position);
        viewHolder.tvPita.setText("[" + cart.getStokSalesmanHarga().getPita() + "]");
        viewHolder.tvNamaProduk.setText(cart.getStokSalesmanHarga().getProdukName());

        // Example: a price of 15000 with a discount of -500 shows "15.500" and a discount of "0".
        // The subtotal already includes the extra 500 per pack.
        if (cart.getDiskon() >= 0) {
            viewHolder.tvHarga.setText(kursIndonesia.format(cart.getStokSalesmanHarga().getHarga()));
            viewHolder.tvDiskon.setText(String.valueOf(cart.getDiskon()));
        }else {
            // a negative discount is shown as a price increase
            int harga = cart.getStokSalesmanHarga().getHarga();
            harga = harga + (cart.getDiskon() * -1);
            viewHolder.tvHarga.setText(kursIndonesia.format(harga));
            viewHolder.tvDiskon.setText(String.valueOf(0));
        }

        viewHolder.tvJumlah.setText(cart.getJumlah().toString() + " pack");
        viewHolder.tvSubTotal.setText(kursIndonesia.format(cart.getSubTotal()));
        viewHolder.btBatal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, not taken from the bound position, because
                // earlier removals shift rows. NO_POSITION means the row is already being removed
                // or is not laid out, so the click is ignored.
                int pos = viewHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                carts.remove(pos);
                notifyItemRemoved(pos);
                // Rebinds the later rows so they redraw at their shifted positions.
                notifyItemRangeChanged(pos, carts.size());
                // The host's detail is removed at the same index so that its order stays aligned
                // with carts.
                if (actionSource.equalsIgnoreCase("PenjualanProdukActivity")) {
                    ((PenjualanProdukActivity) activity).deletePenjualanDetail(pos);
                } else if (actionSource.equalsIgnoreCase("ProgramTcActivity")) {
                    ((ProgramTcActivity) activity).deletePenjualanDetail(pos);
                }
                // Removing a line can drop a mix below its minPack, so the lines are repriced.
                // This call uses the tipeCustomer field.
                setMixDiscount(tipeCustomer);
                if (actionSource.equalsIgnoreCase("PenjualanProdukActivity")) {
                    ((PenjualanProdukActivity) activity).setBtSimpan();
                } else if (actionSource.equalsIgnoreCase("ProgramTcActivity")) {
                    ((ProgramTcActivity) activity).setBtSimpan();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return carts.size();
    }
}
