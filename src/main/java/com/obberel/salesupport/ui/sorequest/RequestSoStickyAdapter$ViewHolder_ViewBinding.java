/*
 * Connects a RequestSoStickyAdapter.ViewHolder to its item views and later releases them. The
 * constructor looks up each required child of the row layout by id and stores it in the holder's
 * fields. unbind clears those fields again. The constructor has to run before the holder touches
 * its views, and unbind may run only once.
 */
package com.obberel.salesupport.ui.sorequest;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obberel.salesupport.R;

public class RequestSoStickyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private RequestSoStickyAdapter.ViewHolder target;

  public RequestSoStickyAdapter$ViewHolder_ViewBinding(RequestSoStickyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, and the quoted field name
    // appears in that error message.
    target.ivProduk = Utils.findRequiredViewAsType(source, R.id.ivProduk, "field 'ivProduk'", ImageView.class);
    target.tvKodeProduk = Utils.findRequiredViewAsType(source, R.id.tvKodeProduk, "field 'tvKodeProduk'", TextView.class);
    target.tvStokAwal = Utils.findRequiredViewAsType(source, R.id.tvStokAwal, "field 'tvStokAwal'", TextView.class);
    target.tvPenjualan = Utils.findRequiredViewAsType(source, R.id.tvPenjualan, "field 'tvPenjualan'", TextView.class);
    target.tvProgram = Utils.findRequiredViewAsType(source, R.id.tvProgram, "field 'tvProgram'", TextView.class);
    target.tvReturToko = Utils.findRequiredViewAsType(source, R.id.tvReturToko, "field 'tvReturToko'", TextView.class);
    target.tvReturGudang = Utils.findRequiredViewAsType(source, R.id.tvReturGudang, "field 'tvReturGudang'", TextView.class);
    target.tvStokAkhir = Utils.findRequiredViewAsType(source, R.id.tvStokAkhir, "field 'tvStokAkhir'", TextView.class);
    target.cpbValidasiSO = Utils.findRequiredViewAsType(source, R.id.cpbValidasiSO, "field 'cpbValidasiSO'", CircularProgressButton.class);
  }

  @Override
  public void unbind() {
    RequestSoStickyAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views, so they are not kept after
    // unbinding.
    target.ivProduk = null;
    target.tvKodeProduk = null;
    target.tvStokAwal = null;
    target.tvPenjualan = null;
    target.tvProgram = null;
    target.tvReturToko = null;
    target.tvReturGudang = null;
    target.tvStokAkhir = null;
    target.cpbValidasiSO = null;
  }
}
