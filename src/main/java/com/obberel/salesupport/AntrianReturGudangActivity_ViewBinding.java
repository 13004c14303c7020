/*
 * ButterKnife.bind(activity) reaches the one-argument constructor, which searches the decor view
 * and so needs setContentView to have run. After unbind the binder holds no reference to the
 * activity.
 */
package com.obberel.salesupport;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds rvAntrianStok from the activity's layout into its field, and clears it again on unbind.
 */
public class AntrianReturGudangActivity_ViewBinding implements Unbinder {
  private AntrianReturGudangActivity target;

  @UiThread
  public AntrianReturGudangActivity_ViewBinding(AntrianReturGudangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AntrianReturGudangActivity_ViewBinding(AntrianReturGudangActivity target, View source) {
    this.target = target;

    // Throws when the layout has no rvAntrianStok or the view with that id is not a RecyclerView.
    target.rvAntrianStok = Utils.findRequiredViewAsType(source, R.id.rvAntrianStok, "field 'rvAntrianStok'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AntrianReturGudangActivity target = this.target;
    // target is already null after the first unbind, which is what this check relies on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAntrianStok = null;
  }
}
