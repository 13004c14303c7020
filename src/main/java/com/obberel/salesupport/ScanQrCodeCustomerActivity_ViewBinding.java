/*
 * Binds ScanQrCodeCustomerActivity to its layout. The constructor finds the scanner view and
 * stores it in the activity's zxScan field; unbind clears that field again.
 */
package com.obberel.salesupport;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanQrCodeCustomerActivity_ViewBinding implements Unbinder {
  private ScanQrCodeCustomerActivity target;

  @UiThread
  public ScanQrCodeCustomerActivity_ViewBinding(ScanQrCodeCustomerActivity target) {
    // Uses the window's decor view as the root, so the lookup searches the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanQrCodeCustomerActivity_ViewBinding(ScanQrCodeCustomerActivity target, View source) {
    this.target = target;

    target.zxScan = Utils.findRequiredViewAsType(source, R.id.zxScan, "field 'zxScan'", ZXingScannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanQrCodeCustomerActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxScan = null;
  }
}
