/*
 * Connects CustomerAdapter.ViewHolder's thirteen view fields to views in an inflated item layout,
 * then releases them. The constructor looks up each id in source, requires the view to exist with
 * the expected type, and stores it on the target. unbind nulls the same fields and the stored
 * target, so it can succeed only once per binding object.
 */
package com.obberel.salesupport.ui.customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obberel.salesupport.R;
import com.daimajia.swipe.SwipeLayout;

public class CustomerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and then used as the marker that the bindings are already cleared.
   */
  private CustomerAdapter.ViewHolder target;

  public CustomerAdapter$ViewHolder_ViewBinding(CustomerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field
    // description is what the error message names.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    target.slCustomer = Utils.findRequiredViewAsType(source, R.id.slCustomer, "field 'slCustomer'", SwipeLayout.class);
    target.llCircle = Utils.findRequiredViewAsType(source, R.id.llCircle, "field 'llCircle'", LinearLayout.class);
    target.tvFirsWord = Utils.findRequiredViewAsType(source, R.id.tvFirsWord, "field 'tvFirsWord'", TextView.class);
    target.tvNamaCustomer = Utils.findRequiredViewAsType(source, R.id.tvNamaCustomer, "field 'tvNamaCustomer'", TextView.class);
    target.tvTipe = Utils.findRequiredViewAsType(source, R.id.tvTipe, "field 'tvTipe'", TextView.class);
    target.tvToko = Utils.findRequiredViewAsType(source, R.id.tvToko, "field 'tvToko'", TextView.class);
    target.tvAlamat = Utils.findRequiredViewAsType(source, R.id.tvAlamat, "field 'tvAlamat'", TextView.class);
    target.tvTelepon = Utils.findRequiredViewAsType(source, R.id.tvTelepon, "field 'tvTelepon'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.llStatusIndicator = Utils.findRequiredViewAsType(source, R.id.llStatusIndicator, "field 'llStatusIndicator'", LinearLayout.class);
    target.llBtEdit = Utils.findRequiredViewAsType(source, R.id.llBtEdit, "field 'llBtEdit'", LinearLayout.class);
    target.llKonten = Utils.findRequiredViewAsType(source, R.id.llKonten, "field 'llKonten'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomerAdapter.ViewHolder target = this.target;
    // A second unbind fails fast here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the holder is detached even though the local copy is
    // still used below.
    this.target = null;

    // Nulling the fields drops the holder's references to the views so the item layout is no
    // longer held through them.
    target.llTop = null;
    target.slCustomer = null;
    target.llCircle = null;
    target.tvFirsWord = null;
    target.tvNamaCustomer = null;
    target.tvTipe = null;
    target.tvToko = null;
    target.tvAlamat = null;
    target.tvTelepon = null;
    target.tvStatus = null;
    target.llStatusIndicator = null;
    target.llBtEdit = null;
    target.llKonten = null;
  }
}
