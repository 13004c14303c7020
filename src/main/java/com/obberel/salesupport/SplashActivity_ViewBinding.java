/*
 * Fills SplashActivity's logo and loading-text fields by looking up their ids under a root view,
 * by default the window's decor view, and sets them back to null on unbind.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.logoSplash = Utils.findRequiredViewAsType(source, R.id.logoSplash, "field 'logoSplash'", ImageView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tvLoading, "field 'tvLoading'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoSplash = null;
    target.tvLoading = null;
  }
}
