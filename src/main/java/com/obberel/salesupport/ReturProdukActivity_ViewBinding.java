/*
 * Binds ReturProdukActivity's text views, product list and confirm button from a root view. It
 * also sends debounced clicks on btShowConfirm to showConfirm and on btnTambahProduk to
 * showDialogProduk. unbind nulls the fields and removes both listeners.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReturProdukActivity_ViewBinding implements Unbinder {
  private ReturProdukActivity target;

  private View btShowConfirmView;

  private View btnTambahProdukView;

  public ReturProdukActivity_ViewBinding(ReturProdukActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public ReturProdukActivity_ViewBinding(final ReturProdukActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has another type, and the message names the
    // field.
    target.tvNamaCustomer = Utils.findRequiredViewAsType(source, R.id.tvNamaCustomer, "field 'tvNamaCustomer'", TextView.class);
    target.tvNominalPenjualan = Utils.findRequiredViewAsType(source, R.id.tvNominalPenjualan, "field 'tvNominalPenjualan'", TextView.class);
    target.tvJenisPenjualan = Utils.findRequiredViewAsType(source, R.id.tvJenisPenjualan, "field 'tvJenisPenjualan'", TextView.class);
    target.tvTanggalPenjualan = Utils.findRequiredViewAsType(source, R.id.tvTanggalPenjualan, "field 'tvTanggalPenjualan'", TextView.class);
    target.rvProduk = Utils.findRequiredViewAsType(source, R.id.rvProduk, "field 'rvProduk'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btShowConfirm, "field 'btShowConfirm' and method 'showConfirm'");
    target.btShowConfirm = Utils.castView(view, R.id.btShowConfirm, "field 'btShowConfirm'", Button.class);
    // The raw view is stored so that unbind can remove its listener.
    btShowConfirmView = view;
    // Debouncing stops a quick double tap from opening the confirmation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConfirm();
      }
    });
    // btnTambahProduk has no field on the activity. It is looked up only to attach a click
    // handler, and its reference is kept here for unbinding.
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
    ReturProdukActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNamaCustomer = null;
    target.tvNominalPenjualan = null;
    target.tvJenisPenjualan = null;
    target.tvTanggalPenjualan = null;
    target.rvProduk = null;
    target.btShowConfirm = null;

    btShowConfirmView.setOnClickListener(null);
    btShowConfirmView = null;
    // Both listeners are removed so the views no longer call into the released activity.
    btnTambahProdukView.setOnClickListener(null);
    btnTambahProdukView = null;
  }
}
