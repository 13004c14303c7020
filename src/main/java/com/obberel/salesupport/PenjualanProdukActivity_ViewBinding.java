/*
 * Binds PenjualanProdukActivity's view fields by resource id and routes two button clicks, to
 * showConfirm and showDialogProduk. A missing id or a view of the wrong class makes binding fail
 * with an exception. Unbind may run once, clearing the fields before detaching the listeners
 * through the views held here.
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

public class PenjualanProdukActivity_ViewBinding implements Unbinder {
  private PenjualanProdukActivity target;

  private View btShowConfirmView;

  /**
   * btnTambahProduk has no field on the target, so unbind reaches it only through this reference.
   */
  private View btnTambahProdukView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   */
  public PenjualanProdukActivity_ViewBinding(PenjualanProdukActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PenjualanProdukActivity_ViewBinding(final PenjualanProdukActivity target, View source) {
    this.target = target;

    View view;
    target.llEndUser = Utils.findRequiredViewAsType(source, R.id.llEndUser, "field 'llEndUser'", LinearLayout.class);
    target.tvEndUser = Utils.findRequiredViewAsType(source, R.id.tvEndUser, "field 'tvEndUser'", TextView.class);
    target.tvEndUserName = Utils.findRequiredViewAsType(source, R.id.tvEndUserName, "field 'tvEndUserName'", TextView.class);
    target.llCustomer = Utils.findRequiredViewAsType(source, R.id.llCustomer, "field 'llCustomer'", LinearLayout.class);
    target.tvNamaCustomer = Utils.findRequiredViewAsType(source, R.id.tvNamaCustomer, "field 'tvNamaCustomer'", TextView.class);
    target.tvTipeCustomer = Utils.findRequiredViewAsType(source, R.id.tvTipeCustomer, "field 'tvTipeCustomer'", TextView.class);
    target.tvPembayaranCustomer = Utils.findRequiredViewAsType(source, R.id.tvPembayaranCustomer, "field 'tvPembayaranCustomer'", TextView.class);
    // rvProduk must be a RecyclerView in the layout or the cast throws.
    target.rvProduk = Utils.findRequiredViewAsType(source, R.id.rvProduk, "field 'rvProduk'", RecyclerView.class);
    // The same view fills btShowConfirm and sends its debounced clicks to showConfirm.
    view = Utils.findRequiredView(source, R.id.btShowConfirm, "field 'btShowConfirm' and method 'showConfirm'");
    target.btShowConfirm = Utils.castView(view, R.id.btShowConfirm, "field 'btShowConfirm'", Button.class);
    btShowConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConfirm();
      }
    });
    // Click-only binding: the description names just showDialogProduk, and no target field is set.
    view = Utils.findRequiredView(source, R.id.btnTambahProduk, "method 'showDialogProduk'");
    btnTambahProdukView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialogProduk();
      }
    });
  }

  /**
   * Throws if already unbound, otherwise clears the target reference first, then the fields, then
   * both listeners.
   */
  @Override
  public void unbind() {
    PenjualanProdukActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEndUser = null;
    target.tvEndUser = null;
    target.tvEndUserName = null;
    target.llCustomer = null;
    target.tvNamaCustomer = null;
    target.tvTipeCustomer = null;
    target.tvPembayaranCustomer = null;
    target.rvProduk = null;
    target.btShowConfirm = null;

    // Detached through the stored views, since the target's fields are null by this point.
    btShowConfirmView.setOnClickListener(null);
    btShowConfirmView = null;
    btnTambahProdukView.setOnClickListener(null);
    btnTambahProdukView = null;
  }
}
