/*
 * Connects a ViewHolder's two text fields to the views with matching ids inside an item view, and
 * clears both fields again on unbind.
 */
package com.obberel.salesupport.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obberel.salesupport.R;

public class InfoProdukJualAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InfoProdukJualAdapter.ViewHolder target;

  @UiThread
  public InfoProdukJualAdapter$ViewHolder_ViewBinding(InfoProdukJualAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvKodeProduk = Utils.findRequiredViewAsType(source, R.id.tvKodeProduk, "field 'tvKodeProduk'", TextView.class);
    target.tvStokProduk = Utils.findRequiredViewAsType(source, R.id.tvStokProduk, "field 'tvStokProduk'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoProdukJualAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKodeProduk = null;
    target.tvStokProduk = null;
  }
}
