/*
 * Finds the six child views of a return-request row by id and stores them in the matching fields
 * of a ReturRequestStickyAdapter.ViewHolder, so the holder can use them without further lookups.
 * unbind() clears those fields and the stored target again.
 */
package com.obberel.salesupport.ui.returgudangrequest;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obberel.salesupport.R;

public class ReturRequestStickyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReturRequestStickyAdapter.ViewHolder target;

  /**
   * Utils.findRequiredViewAsType fails with an exception naming the quoted field if the layout has
   * no view with that id, so the row layout must contain all six ids.
   */
  public ReturRequestStickyAdapter$ViewHolder_ViewBinding(ReturRequestStickyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivProduk = Utils.findRequiredViewAsType(source, R.id.ivProduk, "field 'ivProduk'", ImageView.class);
    target.tvKodeProduk = Utils.findRequiredViewAsType(source, R.id.tvKodeProduk, "field 'tvKodeProduk'", TextView.class);
    target.tvSisaStok = Utils.findRequiredViewAsType(source, R.id.tvSisaStok, "field 'tvSisaStok'", TextView.class);
    target.etJumlahOrder = Utils.findRequiredViewAsType(source, R.id.etJumlahOrder, "field 'etJumlahOrder'", EditText.class);
    target.ibSalin = Utils.findRequiredViewAsType(source, R.id.ibSalin, "field 'ibSalin'", ImageButton.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReturRequestStickyAdapter.ViewHolder target = this.target;
    // A second unbind() call finds the target already nulled and throws instead of doing nothing.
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
