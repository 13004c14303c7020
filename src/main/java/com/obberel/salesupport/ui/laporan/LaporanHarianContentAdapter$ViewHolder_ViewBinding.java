/*
 * Connects a LaporanHarianContentAdapter.ViewHolder to the views of one daily-report row: the
 * customer name, four RelativeLayout sections each holding an amount text and a nota text, a
 * parent LinearLayout and the product GridLayout. The constructor assigns all fifteen fields from
 * the row view. unbind nulls them together with the target and can run only once.
 */
package com.obberel.salesupport.ui.laporan;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obberel.salesupport.R;

public class LaporanHarianContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LaporanHarianContentAdapter.ViewHolder target;

  public LaporanHarianContentAdapter$ViewHolder_ViewBinding(LaporanHarianContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required and checks the view class, so the row layout must define each id.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    target.tvNamaCustomer = Utils.findRequiredViewAsType(source, R.id.tvNamaCustomer, "field 'tvNamaCustomer'", TextView.class);
    // The four section ids must be RelativeLayouts in the layout; a LinearLayout there fails the
    // type check.
    target.llTunai = Utils.findRequiredViewAsType(source, R.id.llTunai, "field 'llTunai'", RelativeLayout.class);
    target.llTagihan = Utils.findRequiredViewAsType(source, R.id.llTagihan, "field 'llTagihan'", RelativeLayout.class);
    target.llKredit = Utils.findRequiredViewAsType(source, R.id.llKredit, "field 'llKredit'", RelativeLayout.class);
    target.llRetur = Utils.findRequiredViewAsType(source, R.id.llRetur, "field 'llRetur'", RelativeLayout.class);
    target.tvNominalTunai = Utils.findRequiredViewAsType(source, R.id.tvNominalTunai, "field 'tvNominalTunai'", TextView.class);
    target.tvNominalTagihan = Utils.findRequiredViewAsType(source, R.id.tvNominalTagihan, "field 'tvNominalTagihan'", TextView.class);
    target.tvNominalKredit = Utils.findRequiredViewAsType(source, R.id.tvNominalKredit, "field 'tvNominalKredit'", TextView.class);
    target.tvNominalRetur = Utils.findRequiredViewAsType(source, R.id.tvNominalRetur, "field 'tvNominalRetur'", TextView.class);
    target.tvNotaTunai = Utils.findRequiredViewAsType(source, R.id.tvNotaTunai, "field 'tvNotaTunai'", TextView.class);
    target.tvNotaTagihan = Utils.findRequiredViewAsType(source, R.id.tvNotaTagihan, "field 'tvNotaTagihan'", TextView.class);
    target.tvNotaKredit = Utils.findRequiredViewAsType(source, R.id.tvNotaKredit, "field 'tvNotaKredit'", TextView.class);
    target.tvNotaRetur = Utils.findRequiredViewAsType(source, R.id.tvNotaRetur, "field 'tvNotaRetur'", TextView.class);
    target.glContentProduk = Utils.findRequiredViewAsType(source, R.id.glContentProduk, "field 'glContentProduk'", GridLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so the instance field can be nulled before the views
    // are cleared.
    LaporanHarianContentAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the holder from keeping the row's views reachable through
    // its fields.
    target.llParent = null;
    target.tvNamaCustomer = null;
    target.llTunai = null;
    target.llTagihan = null;
    target.llKredit = null;
    target.llRetur = null;
    target.tvNominalTunai = null;
    target.tvNominalTagihan = null;
    target.tvNominalKredit = null;
    target.tvNominalRetur = null;
    target.tvNotaTunai = null;
    target.tvNotaTagihan = null;
    target.tvNotaKredit = null;
    target.tvNotaRetur = null;
    target.glContentProduk = null;
  }
}
