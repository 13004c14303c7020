/*
 * Fills the view fields of an OrderAktifAdapter.ViewHolder from its item layout and clears them
 * again. The constructor looks up each id under source and casts it. Utils.findRequiredViewAsType
 * throws if a view is missing or has another type, and the quoted field name appears in the
 * message. unbind nulls the same eight fields and works only once.
 */
package com.obberel.salesupport.ui.antrian_order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obberel.salesupport.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class OrderAktifAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderAktifAdapter.ViewHolder target;

  public OrderAktifAdapter$ViewHolder_ViewBinding(OrderAktifAdapter.ViewHolder target, View source) {
    this.target = target;

    // This list must stay in step with the @BindView fields of ViewHolder and with the nulling in
    // unbind below.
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
  public void unbind() {
    OrderAktifAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind fails the null check above instead of
    // running again.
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
