/*
 * Connects an OrderRequestStickyAdapter.ViewHolder to the views of its order row. The constructor
 * finds each view by id under the row's root view and assigns it to the holder field of the same
 * name, and unbind sets those fields back to null. ButterKnife.bind locates this class from the
 * holder's class name plus _ViewBinding.
 */
package com.obberel.salesupport.ui.orderrequest;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obberel.salesupport.R;

public class OrderRequestStickyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderRequestStickyAdapter.ViewHolder target;

  public OrderRequestStickyAdapter$ViewHolder_ViewBinding(OrderRequestStickyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws with a message naming the field if the id is missing under source or the
    // view is of another type.
    target.ivProduk = Utils.findRequiredViewAsType(source, R.id.ivProduk, "field 'ivProduk'", ImageView.class);
    target.tvKodeProduk = Utils.findRequiredViewAsType(source, R.id.tvKodeProduk, "field 'tvKodeProduk'", TextView.class);
    target.tvSisaStok = Utils.findRequiredViewAsType(source, R.id.tvSisaStok, "field 'tvSisaStok'", TextView.class);
    target.etJumlahOrder = Utils.findRequiredViewAsType(source, R.id.etJumlahOrder, "field 'etJumlahOrder'", EditText.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderRequestStickyAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; it nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProduk = null;
    target.tvKodeProduk = null;
    target.tvSisaStok = null;
    target.etJumlahOrder = null;
    target.llBottom = null;
  }
}
