/*
 * Connects AntrianOrderActivity's rvAntrianStok field to the RecyclerView with that id. By default
 * it searches the window's decor view. unbind nulls both the field and the stored target, so a
 * second unbind throws IllegalStateException.
 */
package com.obberel.salesupport;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AntrianOrderActivity_ViewBinding implements Unbinder {
  private AntrianOrderActivity target;

  @UiThread
  public AntrianOrderActivity_ViewBinding(AntrianOrderActivity target) {
    // Falls back to the decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AntrianOrderActivity_ViewBinding(AntrianOrderActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView, instead of leaving the field
    // null.
    target.rvAntrianStok = Utils.findRequiredViewAsType(source, R.id.rvAntrianStok, "field 'rvAntrianStok'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AntrianOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAntrianStok = null;
  }
}
