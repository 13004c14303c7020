/*
 * Binds CustomerRiwayatActivity's four header TextViews by id from a source view into the
 * activity's fields, and unbind nulls them. Missing or mistyped views fail at lookup with the
 * quoted field description; target is cleared on unbind, so a second call throws.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomerRiwayatActivity_ViewBinding implements Unbinder {
    private CustomerRiwayatActivity target;

    @UiThread
    public CustomerRiwayatActivity_ViewBinding(CustomerRiwayatActivity target) {
        // Defaults the search root to the window's decor view, which covers the content set in
        // onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerRiwayatActivity_ViewBinding(CustomerRiwayatActivity target, View source) {
        this.target = target;

        target.tvTipe = Utils.findRequiredViewAsType(source, R.id.tvTipe, "field 'tvTipe'", TextView.class);
        target.tvNamaCustomer = Utils.findRequiredViewAsType(source, R.id.tvNamaCustomer, "field 'tvNamaCustomer'", TextView.class);
        target.tvAlamat = Utils.findRequiredViewAsType(source, R.id.tvAlamat, "field 'tvAlamat'", TextView.class);
        target.tvTelp = Utils.findRequiredViewAsType(source, R.id.tvTelp, "field 'tvTelp'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerRiwayatActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTipe = null;
        target.tvNamaCustomer = null;
        target.tvAlamat = null;
        target.tvTelp = null;
    }
}
