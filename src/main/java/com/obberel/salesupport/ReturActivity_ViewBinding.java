/*
 * Binds ReturActivity's five annotated view fields by id, taken from the activity's decor view or
 * from a given root view. Utils.findRequiredViewAsType checks that each view exists and has the
 * expected type. unbind clears the fields, and calling it a second time throws.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.ry4nkim.objectspinner.ObjectSpinner;

public class ReturActivity_ViewBinding implements Unbinder {
  private ReturActivity target;

  @UiThread
  public ReturActivity_ViewBinding(ReturActivity target) {
    // Searches the whole window, so every bound id must be inside the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturActivity_ViewBinding(ReturActivity target, View source) {
    this.target = target;

    target.llPenjualanRetur = Utils.findRequiredViewAsType(source, R.id.llPenjualanRetur, "field 'llPenjualanRetur'", LinearLayout.class);
    target.rvReturPenjualan = Utils.findRequiredViewAsType(source, R.id.rvReturPenjualan, "field 'rvReturPenjualan'", RecyclerView.class);
    target.spCustomer = Utils.findRequiredViewAsType(source, R.id.spCustomer, "field 'spCustomer'", ObjectSpinner.class);
    target.etCustomer = Utils.findRequiredViewAsType(source, R.id.etCustomer, "field 'etCustomer'", EditText.class);
    target.llWaitLocation = Utils.findRequiredViewAsType(source, R.id.llWaitLocation, "field 'llWaitLocation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturActivity target = this.target;
    // target is nulled on the first unbind, which makes a repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPenjualanRetur = null;
    target.rvReturPenjualan = null;
    target.spCustomer = null;
    target.etCustomer = null;
    target.llWaitLocation = null;
  }
}
