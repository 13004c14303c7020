/*
 * Wires the views of one sale row into a ReturPenjualanAdapter.ViewHolder and later releases them.
 * The constructor looks up eight views by id in the row's root view and assigns each to the
 * matching holder field. unbind() clears those fields and the stored holder, and it can run only
 * once.
 */
package com.obberel.salesupport.ui.retur;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obberel.salesupport.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ReturPenjualanAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it becomes null once unbind() has run, which is how a second call is
   * detected.
   */
  private ReturPenjualanAdapter.ViewHolder target;

  @UiThread
  public ReturPenjualanAdapter$ViewHolder_ViewBinding(ReturPenjualanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into the message, so the row layout must contain all eight ids.
    target.cvPenjualan = Utils.findRequiredViewAsType(source, R.id.cvPenjualan, "field 'cvPenjualan'", CardView.class);
    target.tvTanggal = Utils.findRequiredViewAsType(source, R.id.tvTanggal, "field 'tvTanggal'", TextView.class);
    target.tvJenisPenjualan = Utils.findRequiredViewAsType(source, R.id.tvJenisPenjualan, "field 'tvJenisPenjualan'", TextView.class);
    target.tvNominal = Utils.findRequiredViewAsType(source, R.id.tvNominal, "field 'tvNominal'", TextView.class);
    target.tvJenisRetur = Utils.findRequiredViewAsType(source, R.id.tvJenisRetur, "field 'tvJenisRetur'", TextView.class);
    target.btRetur = Utils.findRequiredViewAsType(source, R.id.btRetur, "field 'btRetur'", Button.class);
    target.elPenjualanDetail = Utils.findRequiredViewAsType(source, R.id.elPenjualanDetail, "field 'elPenjualanDetail'", ExpandableLayout.class);
    target.llPenjualanDetail = Utils.findRequiredViewAsType(source, R.id.llPenjualanDetail, "field 'llPenjualanDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturPenjualanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails at the check above instead of
    // nulling fields twice.
    this.target = null;

    target.cvPenjualan = null;
    target.tvTanggal = null;
    target.tvJenisPenjualan = null;
    target.tvNominal = null;
    target.tvJenisRetur = null;
    target.btRetur = null;
    target.elPenjualanDetail = null;
    target.llPenjualanDetail = null;
  }
}
