/*
 * Connects a PenjualanRiwayatAdapter.ViewHolder to its item layout. The constructor looks up six
 * views in the source view by id and stores them in the holder's fields. unbind later clears those
 * fields and the held target.
 */
package com.obberel.salesupport.ui.customer_riwayat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obberel.salesupport.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class PenjualanRiwayatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PenjualanRiwayatAdapter.ViewHolder target;

  public PenjualanRiwayatAdapter$ViewHolder_ViewBinding(PenjualanRiwayatAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view found is not of the
    // given class; the quoted field name is used in that error message.
    target.cvPenjualan = Utils.findRequiredViewAsType(source, R.id.cvPenjualan, "field 'cvPenjualan'", CardView.class);
    target.tvTanggal = Utils.findRequiredViewAsType(source, R.id.tvTanggal, "field 'tvTanggal'", TextView.class);
    target.tvJenisPenjualan = Utils.findRequiredViewAsType(source, R.id.tvJenisPenjualan, "field 'tvJenisPenjualan'", TextView.class);
    target.tvNominal = Utils.findRequiredViewAsType(source, R.id.tvNominal, "field 'tvNominal'", TextView.class);
    target.elPenjualanDetail = Utils.findRequiredViewAsType(source, R.id.elPenjualanDetail, "field 'elPenjualanDetail'", ExpandableLayout.class);
    target.llPenjualanDetail = Utils.findRequiredViewAsType(source, R.id.llPenjualanDetail, "field 'llPenjualanDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PenjualanRiwayatAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvPenjualan = null;
    target.tvTanggal = null;
    target.tvJenisPenjualan = null;
    target.tvNominal = null;
    target.elPenjualanDetail = null;
    target.llPenjualanDetail = null;
  }
}
