/*
 * Binds PelunasanActivity's views for ButterKnife: the constructor looks up etCari, rvPiutang and
 * llWaitLocation by id, failing if one is missing or of another type, and sets them on the
 * activity's fields, then routes btClear clicks to clearText. unbind() reverses this by nulling
 * those fields and the listener.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PelunasanActivity_ViewBinding implements Unbinder {
  private PelunasanActivity target;

  private View btClearView;

  @UiThread
  public PelunasanActivity_ViewBinding(PelunasanActivity target) {
    // Searching from the window's decor view covers the whole layout, so setContentView must have
    // run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PelunasanActivity_ViewBinding(final PelunasanActivity target, View source) {
    this.target = target;

    target.etCari = Utils.findRequiredViewAsType(source, R.id.etCari, "field 'etCari'", EditText.class);
    target.rvPiutang = Utils.findRequiredViewAsType(source, R.id.rvPiutang, "field 'rvPiutang'", RecyclerView.class);
    target.llWaitLocation = Utils.findRequiredViewAsType(source, R.id.llWaitLocation, "field 'llWaitLocation'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btClear, "method 'clearText'");
    btClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearText();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PelunasanActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCari = null;
    target.rvPiutang = null;
    target.llWaitLocation = null;

    btClearView.setOnClickListener(null);
    btClearView = null;
  }
}
