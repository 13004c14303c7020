/*
 * Connects the six row views of a return-product list item to the adapter's ViewHolder fields and
 * later releases them. The constructor looks up each view by id in the row, and unbind may be
 * called at most once after that.
 */
package com.obberel.salesupport.ui.retur;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obberel.salesupport.R;

public class ReturProdukAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReturProdukAdapter.ViewHolder target;

  public ReturProdukAdapter$ViewHolder_ViewBinding(ReturProdukAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the row layout lacks the id or holds
    // a view of another type, so the layout must keep all six ids.
    target.tvNamaProduk = Utils.findRequiredViewAsType(source, R.id.tvNamaProduk, "field 'tvNamaProduk'", TextView.class);
    target.tvPita = Utils.findRequiredViewAsType(source, R.id.tvPita, "field 'tvPita'", TextView.class);
    target.tvHarga = Utils.findRequiredViewAsType(source, R.id.tvHarga, "field 'tvHarga'", TextView.class);
    target.tvJumlah = Utils.findRequiredViewAsType(source, R.id.tvJumlah, "field 'tvJumlah'", TextView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tvSubTotal, "field 'tvSubTotal'", TextView.class);
    target.btBatal = Utils.findRequiredViewAsType(source, R.id.btBatal, "field 'btBatal'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturProdukAdapter.ViewHolder target = this.target;
    // A second call to unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNamaProduk = null;
    target.tvPita = null;
    target.tvHarga = null;
    target.tvJumlah = null;
    target.tvSubTotal = null;
    target.btBatal = null;
  }
}
