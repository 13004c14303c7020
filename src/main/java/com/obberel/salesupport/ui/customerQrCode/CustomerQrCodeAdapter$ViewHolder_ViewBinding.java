/*
 * Connects each view in a customer QR code list item to the matching field of
 * CustomerQrCodeAdapter.ViewHolder, and later disconnects them. The constructor runs when
 * ButterKnife.bind is called with a ViewHolder, since ButterKnife finds this class through the
 * target class's name. unbind() reverses the constructor field by field and may run only once per
 * binding.
 */
package com.obberel.salesupport.ui.customerQrCode;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obberel.salesupport.R;
import com.daimajia.swipe.SwipeLayout;

public class CustomerQrCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind() knows which holder to clear; null afterwards marks the binding as already
   * released.
   */
  private CustomerQrCodeAdapter.ViewHolder target;

  /**
   * Each lookup fails with an exception if the layout lacks the id or the view has another type.
   * The quoted text names the field in that error, so a missing view in the item layout shows up
   * when the holder is created.
   */
  public CustomerQrCodeAdapter$ViewHolder_ViewBinding(CustomerQrCodeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    target.slCustomer = Utils.findRequiredViewAsType(source, R.id.slCustomer, "field 'slCustomer'", SwipeLayout.class);
    target.llCircle = Utils.findRequiredViewAsType(source, R.id.llCircle, "field 'llCircle'", LinearLayout.class);
    target.tvFirsWord = Utils.findRequiredViewAsType(source, R.id.tvFirsWord, "field 'tvFirsWord'", TextView.class);
    target.tvNamaCustomer = Utils.findRequiredViewAsType(source, R.id.tvNamaCustomer, "field 'tvNamaCustomer'", TextView.class);
    target.tvTipe = Utils.findRequiredViewAsType(source, R.id.tvTipe, "field 'tvTipe'", TextView.class);
    target.tvToko = Utils.findRequiredViewAsType(source, R.id.tvToko, "field 'tvToko'", TextView.class);
    target.tvAlamat = Utils.findRequiredViewAsType(source, R.id.tvAlamat, "field 'tvAlamat'", TextView.class);
    target.tvTelepon = Utils.findRequiredViewAsType(source, R.id.tvTelepon, "field 'tvTelepon'", TextView.class);
    target.tvJarak = Utils.findRequiredViewAsType(source, R.id.tvJarak, "field 'tvJarak'", TextView.class);
    target.btTautkan = Utils.findRequiredViewAsType(source, R.id.btTautkan, "field 'btTautkan'", Button.class);
    target.btGanti = Utils.findRequiredViewAsType(source, R.id.btGanti, "field 'btGanti'", Button.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.llStatusIndicator = Utils.findRequiredViewAsType(source, R.id.llStatusIndicator, "field 'llStatusIndicator'", LinearLayout.class);
    target.tvTertaut = Utils.findRequiredViewAsType(source, R.id.tvTertaut, "field 'tvTertaut'", TextView.class);
    target.tvVerifikasi = Utils.findRequiredViewAsType(source, R.id.tvVerifikasi, "field 'tvVerifikasi'", TextView.class);
    target.llBtDetail = Utils.findRequiredViewAsType(source, R.id.llBtDetail, "field 'llBtDetail'", LinearLayout.class);
    target.llKonten = Utils.findRequiredViewAsType(source, R.id.llKonten, "field 'llKonten'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomerQrCodeAdapter.ViewHolder target = this.target;
    // Reading and clearing the field before the views are nulled makes a second unbind() throw
    // instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the item views, so a retained holder no
    // longer keeps the layout alive.
    target.llTop = null;
    target.slCustomer = null;
    target.llCircle = null;
    target.tvFirsWord = null;
    target.tvNamaCustomer = null;
    target.tvTipe = null;
    target.tvToko = null;
    target.tvAlamat = null;
    target.tvTelepon = null;
    target.tvJarak = null;
    target.btTautkan = null;
    target.btGanti = null;
    target.tvStatus = null;
    target.llStatusIndicator = null;
    target.tvTertaut = null;
    target.tvVerifikasi = null;
    target.llBtDetail = null;
    target.llKonten = null;
  }
}
