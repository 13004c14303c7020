/*
 * Binds the product-name and quantity TextViews of a LaporanHarianProdukHeaderAdapter.ViewHolder
 * from its row view and releases them on unbind. Both lookups are required, so a row layout
 * missing either id fails at bind time. A second unbind throws because the target is already
 * cleared.
 */
package com.obberel.salesupport.ui.laporan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obberel.salesupport.R;

public class LaporanHarianProdukHeaderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LaporanHarianProdukHeaderAdapter.ViewHolder target;

  public LaporanHarianProdukHeaderAdapter$ViewHolder_ViewBinding(LaporanHarianProdukHeaderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvNamaProduk = Utils.findRequiredViewAsType(source, R.id.tvNamaProduk, "field 'tvNamaProduk'", TextView.class);
    target.tvJumlah = Utils.findRequiredViewAsType(source, R.id.tvJumlah, "field 'tvJumlah'", TextView.class);
  }

  @Override
  public void unbind() {
    LaporanHarianProdukHeaderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNamaProduk = null;
    target.tvJumlah = null;
  }
}
