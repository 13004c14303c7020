/*
 * Connects ScanOrderActivity's annotated fields to the scanner view, the two buttons, the
 * expandable panel and the code field by id. Taps on the manual-entry button go to showInputCode
 * and taps on the send button go to sendCode, through listeners that ignore rapid repeat taps.
 * Every lookup is required, so a missing id or a view of the wrong type fails binding with an
 * exception naming the field. unbind nulls each field and detaches both listeners, and calling it
 * a second time throws IllegalStateException.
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

public class ScanOrderActivity_ViewBinding implements Unbinder {
  private ScanOrderActivity target;

  /**
   * The clicked views are held apart from the fields so that unbind can still remove their
   * listeners after nulling the fields.
   */
  private View btCodeManualView;

  private View btSendCodeView;

  @UiThread
  public ScanOrderActivity_ViewBinding(ScanOrderActivity target) {
    // Uses the activity's decor view, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanOrderActivity_ViewBinding(final ScanOrderActivity target, View source) {
    this.target = target;

    View view;
    target.zxScan = Utils.findRequiredViewAsType(source, R.id.zxScan, "field 'zxScan'", ZXingScannerView.class);
    view = Utils.findRequiredView(source, R.id.btCodeManual, "field 'btCodeManual' and method 'showInputCode'");
    target.btCodeManual = Utils.castView(view, R.id.btCodeManual, "field 'btCodeManual'", Button.class);
    btCodeManualView = view;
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
    btSendCodeView = view;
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
    ScanOrderActivity target = this.target;
    // A null target marks bindings already cleared, which makes a repeated unbind fail loudly
    // instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxScan = null;
    target.btCodeManual = null;
    target.elCodeManual = null;
    target.etCode = null;
    target.btSendCode = null;

    btCodeManualView.setOnClickListener(null);
    btCodeManualView = null;
    btSendCodeView.setOnClickListener(null);
    btSendCodeView = null;
  }
}
