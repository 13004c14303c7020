/*
 * Binds the four views of one customer-route row to the fields of a CustomerRuteAdapter.ViewHolder
 * by id lookup in the row view, and later clears them. The constructor fills the fields. unbind
 * may run only once, because it nulls its target reference and throws on a second call.
 */
package com.obberel.salesupport.ui.kunjunganrute;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obberel.salesupport.R;

public class CustomerRuteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerRuteAdapter.ViewHolder target;

  public CustomerRuteAdapter$ViewHolder_ViewBinding(CustomerRuteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and type-checked, so the row layout must contain all four ids with
    // the declared widget classes; a missing id fails here rather than leaving a null field.
    target.tvCustomerNama = Utils.findRequiredViewAsType(source, R.id.tvCustomerNama, "field 'tvCustomerNama'", TextView.class);
    target.tvCustomerAlamat = Utils.findRequiredViewAsType(source, R.id.tvCustomerAlamat, "field 'tvCustomerAlamat'", TextView.class);
    target.llKunjunganIndicator = Utils.findRequiredViewAsType(source, R.id.llKunjunganIndicator, "field 'llKunjunganIndicator'", LinearLayout.class);
    target.llKonten = Utils.findRequiredViewAsType(source, R.id.llKonten, "field 'llKonten'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomerRuteAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerNama = null;
    target.tvCustomerAlamat = null;
    target.llKunjunganIndicator = null;
    target.llKonten = null;
  }
}
