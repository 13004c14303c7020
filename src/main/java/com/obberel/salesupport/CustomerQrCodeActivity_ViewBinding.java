/*
 * Looks up CustomerQrCodeActivity's waiting panel, its label, the search box and the customer list
 * by id under a source view and stores them in the activity's fields; unbind nulls them again.
 * Each lookup fails with the quoted field description if the view is missing or of another type,
 * and a second unbind throws because target is already cleared.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomerQrCodeActivity_ViewBinding implements Unbinder {
    private CustomerQrCodeActivity target;

    @UiThread
    public CustomerQrCodeActivity_ViewBinding(CustomerQrCodeActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerQrCodeActivity_ViewBinding(CustomerQrCodeActivity target, View source) {
        this.target = target;

        target.llWaiting = Utils.findRequiredViewAsType(source, R.id.llWaiting, "field 'llWaiting'", LinearLayout.class);
        target.tvWaiting = Utils.findRequiredViewAsType(source, R.id.tvWaiting, "field 'tvWaiting'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.rvCustomer = Utils.findRequiredViewAsType(source, R.id.rvCustomer, "field 'rvCustomer'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerQrCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llWaiting = null;
        target.tvWaiting = null;
        target.etSearch = null;
        target.rvCustomer = null;

    }
}
