/*
 * Attaches the views of one receivable card to the fields of PiutangJoinAdapter2.ViewHolder, and
 * detaches them again. The constructor looks up each id inside the inflated item view and casts it
 * to the field's type. unbind nulls those fields so the holder no longer references the views.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary name.
 */
package com.obberel.salesupport.ui.pelunasan_piutang;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obberel.salesupport.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class PiutangJoinAdapter2$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null once unbind has run, which is how a second unbind is
   * detected.
   */
  private PiutangJoinAdapter2.ViewHolder target;

  @UiThread
  public PiutangJoinAdapter2$ViewHolder_ViewBinding(PiutangJoinAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message if the id is missing from the
    // item layout or has another view type.
    target.cvPelunasan = Utils.findRequiredViewAsType(source, R.id.cvPelunasan, "field 'cvPelunasan'", CardView.class);
    target.llRiwayatPelunasan = Utils.findRequiredViewAsType(source, R.id.llRiwayatPelunasan, "field 'llRiwayatPelunasan'", LinearLayout.class);
    target.tvNamaCustomer = Utils.findRequiredViewAsType(source, R.id.tvNamaCustomer, "field 'tvNamaCustomer'", TextView.class);
    target.tvAlamat = Utils.findRequiredViewAsType(source, R.id.tvAlamat, "field 'tvAlamat'", TextView.class);
    target.tvKelurahan = Utils.findRequiredViewAsType(source, R.id.tvKelurahan, "field 'tvKelurahan'", TextView.class);
    target.tvCountDay = Utils.findRequiredViewAsType(source, R.id.tvCountDay, "field 'tvCountDay'", TextView.class);
    target.tvTanggal = Utils.findRequiredViewAsType(source, R.id.tvTanggal, "field 'tvTanggal'", TextView.class);
    target.tvNominal = Utils.findRequiredViewAsType(source, R.id.tvNominal, "field 'tvNominal'", TextView.class);
    target.btBayar = Utils.findRequiredViewAsType(source, R.id.btBayar, "field 'btBayar'", Button.class);
    target.elRiwayatPelunasan = Utils.findRequiredViewAsType(source, R.id.elRiwayatPelunasan, "field 'elRiwayatPelunasan'", ExpandableLayout.class);
  }

  @Override
  public void unbind() {
    PiutangJoinAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call throws instead of working on
    // an already-cleared holder.
    this.target = null;

    target.cvPelunasan = null;
    target.llRiwayatPelunasan = null;
    target.tvNamaCustomer = null;
    target.tvAlamat = null;
    target.tvKelurahan = null;
    target.tvCountDay = null;
    target.tvTanggal = null;
    target.tvNominal = null;
    target.btBayar = null;
    target.elRiwayatPelunasan = null;
  }
}
