/*
 * Looks up six views and one button in a PenjualanProdukNewActivity's layout, stores them in the
 * activity's fields, and sends clicks on two buttons to its showConfirm and showDialogProduk
 * methods. unbind reverses this: it nulls those fields and removes both click listeners, and it
 * can succeed only once per binding.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PenjualanProdukNewActivity_ViewBinding implements Unbinder {
  private PenjualanProdukNewActivity target;

  /**
   * Kept so unbind can remove the click listener. btnTambahProdukView is kept for the same reason,
   * since that button has no field on the activity.
   */
  private View btShowConfirmView;

  private View btnTambahProdukView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public PenjualanProdukNewActivity_ViewBinding(PenjualanProdukNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PenjualanProdukNewActivity_ViewBinding(final PenjualanProdukNewActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from the layout or the view has
    // another type, so a layout change that drops one of these views fails here.
    target.tvEndUser = Utils.findRequiredViewAsType(source, R.id.tvEndUser, "field 'tvEndUser'", TextView.class);
    target.llCustomer = Utils.findRequiredViewAsType(source, R.id.llCustomer, "field 'llCustomer'", LinearLayout.class);
    target.tvNamaCustomer = Utils.findRequiredViewAsType(source, R.id.tvNamaCustomer, "field 'tvNamaCustomer'", TextView.class);
    target.tvTipeCustomer = Utils.findRequiredViewAsType(source, R.id.tvTipeCustomer, "field 'tvTipeCustomer'", TextView.class);
    target.tvPembayaranCustomer = Utils.findRequiredViewAsType(source, R.id.tvPembayaranCustomer, "field 'tvPembayaranCustomer'", TextView.class);
    target.rvProduk = Utils.findRequiredViewAsType(source, R.id.rvProduk, "field 'rvProduk'", RecyclerView.class);
    // The confirm button is found once, then both cast into the activity field and given the click
    // listener.
    View view = Utils.findRequiredView(source, R.id.btShowConfirm, "field 'btShowConfirm' and method 'showConfirm'");
    target.btShowConfirm = Utils.castView(view, R.id.btShowConfirm, "field 'btShowConfirm'", Button.class);
    btShowConfirmView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous one is
    // handled, then calls the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConfirm();
      }
    });
    // Only a click handler is bound for this button, and the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.btnTambahProduk, "method 'showDialogProduk'");
    btnTambahProdukView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialogProduk();
      }
    });
  }

  @Override
  public void unbind() {
    PenjualanProdukNewActivity target = this.target;
    // A second unbind throws here, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEndUser = null;
    target.llCustomer = null;
    target.tvNamaCustomer = null;
    target.tvTipeCustomer = null;
    target.tvPembayaranCustomer = null;
    target.rvProduk = null;
    target.btShowConfirm = null;

    // Removing the listeners ends the anonymous classes' hold on the unbound activity.
    btShowConfirmView.setOnClickListener(null);
    btShowConfirmView = null;
    btnTambahProdukView.setOnClickListener(null);
    btnTambahProdukView = null;
  }
}
