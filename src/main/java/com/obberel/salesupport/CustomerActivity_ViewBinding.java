/*
 * Connects CustomerActivity to its layout. The constructor looks up each view by id under the
 * given root and assigns it to the matching activity field. It makes the floating button call
 * openCustomerBaru through a debouncing listener. unbind clears those fields and the button's
 * listener.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CustomerActivity_ViewBinding implements Unbinder {
  private CustomerActivity target;

  private View fabTambahView;

  public CustomerActivity_ViewBinding(CustomerActivity target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerActivity_ViewBinding(final CustomerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another view type. The quoted text
    // names the field in that error.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", TextView.class);
    target.tvTotalGrosir = Utils.findRequiredViewAsType(source, R.id.tvTotalGrosir, "field 'tvTotalGrosir'", TextView.class);
    target.tvTotalSubGrosir = Utils.findRequiredViewAsType(source, R.id.tvTotalSubGrosir, "field 'tvTotalSubGrosir'", TextView.class);
    target.tvTotalRetail = Utils.findRequiredViewAsType(source, R.id.tvTotalRetail, "field 'tvTotalRetail'", TextView.class);
    target.tvTotalAktif = Utils.findRequiredViewAsType(source, R.id.tvTotalAktif, "field 'tvTotalAktif'", TextView.class);
    target.tvTotalNonAktif = Utils.findRequiredViewAsType(source, R.id.tvTotalNonAktif, "field 'tvTotalNonAktif'", TextView.class);
    target.rvCustomer = Utils.findRequiredViewAsType(source, R.id.rvCustomer, "field 'rvCustomer'", RecyclerView.class);
    // The button view is kept in fabTambahView so that unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.fabTambah, "field 'fabTambah' and method 'openCustomerBaru'");
    target.fabTambah = Utils.castView(view, R.id.fabTambah, "field 'fabTambah'", FloatingActionButton.class);
    fabTambahView = view;
    // DebouncingOnClickListener drops clicks that arrive before the current click has finished
    // dispatching. openCustomerBaru then applies its own 1000 ms guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCustomerBaru();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerActivity target = this.target;
    // A second call to unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvTotalGrosir = null;
    target.tvTotalSubGrosir = null;
    target.tvTotalRetail = null;
    target.tvTotalAktif = null;
    target.tvTotalNonAktif = null;
    target.rvCustomer = null;
    target.fabTambah = null;

    fabTambahView.setOnClickListener(null);
    fabTambahView = null;
  }
}
