/*
 * Binds ScanSoActivity to its layout and click handlers. The constructor stores each view found
 * under the root in the activity's fields. It attaches the manual entry button to showInputCode
 * and the send button to sendCode. The two clickable views are also kept here so that unbind can
 * detach their listeners after clearing the activity's fields.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ScanSoActivity_ViewBinding implements Unbinder {
  private ScanSoActivity target;

  private View viewCodeManual;

  private View viewSendCode;

  @UiThread
  public ScanSoActivity_ViewBinding(ScanSoActivity target) {
    // The decor view is the root, so lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanSoActivity_ViewBinding(final ScanSoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // the error message.
    target.zxScan = Utils.findRequiredViewAsType(source, R.id.zxScan, "field 'zxScan'", ZXingScannerView.class);
    view = Utils.findRequiredView(source, R.id.btCodeManual, "field 'btCodeManual' and method 'showInputCode'");
    target.btCodeManual = Utils.castView(view, R.id.btCodeManual, "field 'btCodeManual'", Button.class);
    viewCodeManual = view;
    // Debouncing ignores a click that arrives before the previous one has been handled, so a quick
    // double tap toggles the panel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInputCode();
      }
    });
    target.elCodeManual = Utils.findRequiredViewAsType(source, R.id.elCodeManual, "field 'elCodeManual'", ExpandableLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btSendCode, "field 'btSendCode' and method 'sendCode'");
    target.btSendCode = Utils.castView(view, R.id.btSendCode, "field 'btSendCode'", Button.class);
    viewSendCode = view;
    // Debouncing here stops a fast double tap from sending the code to the server twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanSoActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxScan = null;
    target.btCodeManual = null;
    target.elCodeManual = null;
    target.etCode = null;
    target.btSendCode = null;

    // Detaching the listeners stops the views from keeping the activity reachable through these
    // anonymous listener objects.
    viewCodeManual.setOnClickListener(null);
    viewCodeManual = null;
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
  }
}
