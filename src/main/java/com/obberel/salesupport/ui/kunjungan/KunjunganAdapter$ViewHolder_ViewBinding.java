/*
 * Binds and releases the row views of KunjunganAdapter.ViewHolder. The constructor finds each view
 * in the inflated item layout by its id and stores it in the holder's fields, and unbind clears
 * those fields again. ButterKnife.bind, called in the holder's constructor, creates one instance
 * per holder.
 */
package com.obberel.salesupport.ui.kunjungan;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obberel.salesupport.R;

public class KunjunganAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. Once unbind sets it to null, the binding counts as released.
   */
  private KunjunganAdapter.ViewHolder target;

  /**
   * Each lookup needs the id to exist under source and the view to be of the given class, or
   * ButterKnife throws with the quoted field name in the message. The item layout must therefore
   * keep all seven ids.
   */
  public KunjunganAdapter$ViewHolder_ViewBinding(KunjunganAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llLedLeft = Utils.findRequiredViewAsType(source, R.id.llLedLeft, "field 'llLedLeft'", LinearLayout.class);
    target.tvNamaCustomer = Utils.findRequiredViewAsType(source, R.id.tvNamaCustomer, "field 'tvNamaCustomer'", TextView.class);
    target.tvToko = Utils.findRequiredViewAsType(source, R.id.tvToko, "field 'tvToko'", TextView.class);
    target.tvAlamat = Utils.findRequiredViewAsType(source, R.id.tvAlamat, "field 'tvAlamat'", TextView.class);
    target.llDikunjungi = Utils.findRequiredViewAsType(source, R.id.llDikunjungi, "field 'llDikunjungi'", LinearLayout.class);
    target.btKunjungi = Utils.findRequiredViewAsType(source, R.id.btKunjungi, "field 'btKunjungi'", Button.class);
    target.btLihatLokasi = Utils.findRequiredViewAsType(source, R.id.btLihatLokasi, "field 'btLihatLokasi'", Button.class);
  }

  @Override
  public void unbind() {
    KunjunganAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLedLeft = null;
    target.tvNamaCustomer = null;
    target.tvToko = null;
    target.tvAlamat = null;
    target.llDikunjungi = null;
    target.btKunjungi = null;
    target.btLihatLokasi = null;
  }
}
