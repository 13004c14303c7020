/*
 * Wires a CartAdapter.ViewHolder to its row view. The constructor looks up seven child views by id
 * and assigns them to the holder's fields, and unbind() clears those fields again. Each binding
 * takes one constructor call followed by at most one unbind().
 */
package com.obberel.salesupport.ui.penjualan_produk;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obberel.salesupport.R;

public class CartAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CartAdapter.ViewHolder target;

    public CartAdapter$ViewHolder_ViewBinding(CartAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing from
        // the row layout or belongs to another view type, so the layout and these ids must stay in
        // step.
        target.tvPita = Utils.findRequiredViewAsType(source, R.id.tvPita, "field 'tvPita'", TextView.class);
        target.tvNamaProduk = Utils.findRequiredViewAsType(source, R.id.tvNamaProduk, "field 'tvNamaProduk'", TextView.class);
        target.tvHarga = Utils.findRequiredViewAsType(source, R.id.tvHarga, "field 'tvHarga'", TextView.class);
        target.tvDiskon = Utils.findRequiredViewAsType(source, R.id.tvDiskon, "field 'tvDiskon'", TextView.class);
        target.tvJumlah = Utils.findRequiredViewAsType(source, R.id.tvJumlah, "field 'tvJumlah'", TextView.class);
        target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tvSubTotal, "field 'tvSubTotal'", TextView.class);
        target.btBatal = Utils.findRequiredViewAsType(source, R.id.btBatal, "field 'btBatal'", Button.class);
    }

    @Override
    public void unbind() {
        CartAdapter.ViewHolder target = this.target;
        // A second unbind() throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPita = null;
        target.tvNamaProduk = null;
        target.tvHarga = null;
        target.tvDiskon = null;
        target.tvJumlah = null;
        target.tvSubTotal = null;
        target.btBatal = null;
    }
}
