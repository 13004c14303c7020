/*
 * Connects PenjualanRiwayatFragment's rvPenjualan and cpbReload fields to views found under a root
 * view and sends cpbReload clicks to reloadData; unbind reverses all of it.
 */
package com.obberel.salesupport.ui.customer_riwayat.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obberel.salesupport.R;

public class PenjualanRiwayatFragment_ViewBinding implements Unbinder {
  private PenjualanRiwayatFragment target;

  private View cpbReloadView;

  public PenjualanRiwayatFragment_ViewBinding(final PenjualanRiwayatFragment target,
      View source) {
    this.target = target;

    target.rvPenjualan = Utils.findRequiredViewAsType(source, R.id.rvPenjualan, "field 'rvPenjualan'", RecyclerView.class);
    // Both lookups are required: a missing id, or a view of the wrong type, throws an exception
    // that names the field.
    View view = Utils.findRequiredView(source, R.id.cpbReload, "field 'cpbReload' and method 'reloadData'");
    target.cpbReload = Utils.castView(view, R.id.cpbReload, "field 'cpbReload'", CircularProgressButton.class);
    cpbReloadView = view;
    // A debouncing listener, so taps that land together start only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadData();
      }
    });
  }

  @Override
  public void unbind() {
    PenjualanRiwayatFragment target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPenjualan = null;
    target.cpbReload = null;

    // Clearing the listener stops the detached view from holding a reference to the fragment.
    cpbReloadView.setOnClickListener(null);
    cpbReloadView = null;
  }
}
