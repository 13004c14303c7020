/*
 * Connects StartSellingActivity's annotated fields to views found under a root view and wires the
 * progress button's click to startSelling. The one-argument constructor uses the window's decor
 * view as that root. unbind clears the fields and the listener, and throws if the bindings were
 * already cleared.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.LinearLayout;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StartSellingActivity_ViewBinding implements Unbinder {
  private StartSellingActivity target;

  private View cpbBerjualanView;

  public StartSellingActivity_ViewBinding(StartSellingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartSellingActivity_ViewBinding(final StartSellingActivity target, View source) {
    this.target = target;

    View view;
    target.llBerljualan = Utils.findRequiredViewAsType(source, R.id.llBerljualan, "field 'llBerljualan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cpbBerjualan, "field 'cpbBerjualan' and method 'startSelling'");
    target.cpbBerjualan = Utils.castView(view, R.id.cpbBerjualan, "field 'cpbBerjualan'", CircularProgressButton.class);
    // The view is kept so unbind can still remove its listener after the activity field is nulled.
    cpbBerjualanView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling startSelling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSelling();
      }
    });
  }

  @Override
  public void unbind() {
    StartSellingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBerljualan = null;
    target.cpbBerjualan = null;

    cpbBerjualanView.setOnClickListener(null);
    cpbBerjualanView = null;
  }
}
