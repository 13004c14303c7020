/*
 * Connects the six views of a warehouse return-request row to ReturRequestAdapter.ViewHolder
 * fields by id and clears those fields on unbind. The ViewHolder constructor depends on
 * etJumlahOrder being set here, because it attaches its text watcher right after binding.
 */
package com.obberel.salesupport.ui.returgudangrequest;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obberel.salesupport.R;

public class ReturRequestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReturRequestAdapter.ViewHolder target;

  public ReturRequestAdapter$ViewHolder_ViewBinding(ReturRequestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted description if item_retur_gudang_request lacks the id or
    // the view found there has another type.
    target.ivProduk = Utils.findRequiredViewAsType(source, R.id.ivProduk, "field 'ivProduk'", ImageView.class);
    target.tvKodeProduk = Utils.findRequiredViewAsType(source, R.id.tvKodeProduk, "field 'tvKodeProduk'", TextView.class);
    target.tvSisaStok = Utils.findRequiredViewAsType(source, R.id.tvSisaStok, "field 'tvSisaStok'", TextView.class);
    target.etJumlahOrder = Utils.findRequiredViewAsType(source, R.id.etJumlahOrder, "field 'etJumlahOrder'", EditText.class);
    target.ibSalin = Utils.findRequiredViewAsType(source, R.id.ibSalin, "field 'ibSalin'", ImageButton.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturRequestAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProduk = null;
    target.tvKodeProduk = null;
    target.tvSisaStok = null;
    target.etJumlahOrder = null;
    target.ibSalin = null;
    target.llBottom = null;
  }
}
