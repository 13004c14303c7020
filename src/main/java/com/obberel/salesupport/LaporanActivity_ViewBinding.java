/*
 * Connects LaporanActivity's view fields to the views of its layout: either constructor looks each
 * view up by id under a root view and casts it to the field's type, and unbind sets all of them
 * back to null. The one-argument constructor uses the window's decor view as root, so it needs the
 * layout to be set already.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LaporanActivity_ViewBinding implements Unbinder {
  private LaporanActivity target;

  public LaporanActivity_ViewBinding(LaporanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LaporanActivity_ViewBinding(LaporanActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view has
    // another type, so every listed id must exist in the layout.
    target.tvTanggal = Utils.findRequiredViewAsType(source, R.id.tvTanggal, "field 'tvTanggal'", TextView.class);
    target.llLaporanDetail = Utils.findRequiredViewAsType(source, R.id.llLaporanDetail, "field 'llLaporanDetail'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.tvTotalTunai = Utils.findRequiredViewAsType(source, R.id.tvTotalTunai, "field 'tvTotalTunai'", TextView.class);
    target.tvTotalTagihan = Utils.findRequiredViewAsType(source, R.id.tvTotalTagihan, "field 'tvTotalTagihan'", TextView.class);
    target.tvTotalKredit = Utils.findRequiredViewAsType(source, R.id.tvTotalKredit, "field 'tvTotalKredit'", TextView.class);
    target.tvTotalRetur = Utils.findRequiredViewAsType(source, R.id.tvTotalRetur, "field 'tvTotalRetur'", TextView.class);
    target.tvTotalSetoran = Utils.findRequiredViewAsType(source, R.id.tvTotalSetoran, "field 'tvTotalSetoran'", TextView.class);
    target.rvProdukHeader = Utils.findRequiredViewAsType(source, R.id.rvProdukHeader, "field 'rvProdukHeader'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LaporanActivity target = this.target;
    // A second call throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not touch these views.
    target.tvTanggal = null;
    target.llLaporanDetail = null;
    target.rvContent = null;
    target.tvTotalTunai = null;
    target.tvTotalTagihan = null;
    target.tvTotalKredit = null;
    target.tvTotalRetur = null;
    target.tvTotalSetoran = null;
    target.rvProdukHeader = null;
  }
}
