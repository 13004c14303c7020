/*
 * Finds the update button under a root view, stores it in RequestUpdateActivity.btUpdate and sends
 * its debounced clicks to openUpdater. unbind clears that field and the listener, and it can run
 * only once.
 */
package com.obberel.salesupport;

import android.view.View;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RequestUpdateActivity_ViewBinding implements Unbinder {
  private RequestUpdateActivity target;

  private View btUpdateView;

  public RequestUpdateActivity_ViewBinding(RequestUpdateActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RequestUpdateActivity_ViewBinding(final RequestUpdateActivity target, View source) {
    this.target = target;

    View view;
    // Throws if btUpdate is missing, and the cast below throws if it is not a
    // CircularProgressButton.
    view = Utils.findRequiredView(source, R.id.btUpdate, "field 'btUpdate' and method 'openUpdater'");
    target.btUpdate = Utils.castView(view, R.id.btUpdate, "field 'btUpdate'", CircularProgressButton.class);
    btUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openUpdater();
      }
    });
  }

  @Override
  public void unbind() {
    RequestUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btUpdate = null;

    // Removing the listener drops its captured reference to the activity.
    btUpdateView.setOnClickListener(null);
    btUpdateView = null;
  }
}
