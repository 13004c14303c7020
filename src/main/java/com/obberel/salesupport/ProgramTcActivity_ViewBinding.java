/*
 * Fills a ProgramTcActivity's RecyclerView, confirm button and two customer TextViews from its
 * layout. It forwards clicks on btShowConfirm and btnTambahProduk to showConfirm and
 * showDialogProduk. unbind nulls those four fields and detaches both listeners, and it throws if
 * called again.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProgramTcActivity_ViewBinding implements Unbinder {
  private ProgramTcActivity target;

  /**
   * Held only so unbind can detach the listener. btnTambahProdukView is held for the same reason.
   */
  private View btShowConfirmView;

  private View btnTambahProdukView;

  /**
   * Searches from the window's decor view, which requires setContentView to have run first.
   */
  public ProgramTcActivity_ViewBinding(ProgramTcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProgramTcActivity_ViewBinding(final ProgramTcActivity target, View source) {
    this.target = target;

    // Throws if rvProduk is missing from the layout or is not a RecyclerView.
    target.rvProduk = Utils.findRequiredViewAsType(source, R.id.rvProduk, "field 'rvProduk'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.btShowConfirm, "field 'btShowConfirm' and method 'showConfirm'");
    target.btShowConfirm = Utils.castView(view, R.id.btShowConfirm, "field 'btShowConfirm'", Button.class);
    btShowConfirmView = view;
    // Clicks are debounced by the listener and then forwarded to the activity's showConfirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConfirm();
      }
    });
    target.tvNamaCustomer = Utils.findRequiredViewAsType(source, R.id.tvNamaCustomer, "field 'tvNamaCustomer'", TextView.class);
    target.tvTipeCustomer = Utils.findRequiredViewAsType(source, R.id.tvTipeCustomer, "field 'tvTipeCustomer'", TextView.class);
    // This button is wired for clicks only and is stored on the binding, not on the activity.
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
    ProgramTcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the null check above and throws.
    this.target = null;

    target.rvProduk = null;
    target.btShowConfirm = null;
    target.tvNamaCustomer = null;
    target.tvTipeCustomer = null;

    // After this, the buttons no longer call into the unbound activity.
    btShowConfirmView.setOnClickListener(null);
    btShowConfirmView = null;
    btnTambahProdukView.setOnClickListener(null);
    btnTambahProdukView = null;
  }
}
