/*
 * Connects a row holder of ReturGudangAktifAdapter to its views. The constructor looks up eight
 * views by id inside the row's view and stores each in the matching holder field, and unbind later
 * sets those fields back to null. unbind can run once per binding, since it clears target and a
 * second call throws.
 */
package com.obberel.salesupport.ui.antrian_retur_gudang;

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

public class ReturGudangAktifAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReturGudangAktifAdapter.ViewHolder target;

  @UiThread
  public ReturGudangAktifAdapter$ViewHolder_ViewBinding(ReturGudangAktifAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not of
    // the given class, and the quoted field name goes into that error message.
    target.cvOrderAktif = Utils.findRequiredViewAsType(source, R.id.cvOrderAktif, "field 'cvOrderAktif'", CardView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.llDetail, "field 'llDetail'", LinearLayout.class);
    target.tvWaktu = Utils.findRequiredViewAsType(source, R.id.tvWaktu, "field 'tvWaktu'", TextView.class);
    target.tvKonten1 = Utils.findRequiredViewAsType(source, R.id.tvKonten1, "field 'tvKonten1'", TextView.class);
    target.tvKonten2 = Utils.findRequiredViewAsType(source, R.id.tvKonten2, "field 'tvKonten2'", TextView.class);
    target.tvNamaGudang = Utils.findRequiredViewAsType(source, R.id.tvNamaGudang, "field 'tvNamaGudang'", TextView.class);
    target.btProses = Utils.findRequiredViewAsType(source, R.id.btProses, "field 'btProses'", Button.class);
    target.elOrderAktif = Utils.findRequiredViewAsType(source, R.id.elOrderAktif, "field 'elOrderAktif'", ExpandableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturGudangAktifAdapter.ViewHolder target = this.target;
    // target doubles as the "still bound" flag, so calling unbind again fails here instead of
    // silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvOrderAktif = null;
    target.llDetail = null;
    target.tvWaktu = null;
    target.tvKonten1 = null;
    target.tvKonten2 = null;
    target.tvNamaGudang = null;
    target.btProses = null;
    target.elOrderAktif = null;
  }
}
