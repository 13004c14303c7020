/*
 * Binds ReturGudangActivity's view fields from a root view and sends clicks on cpbReturGudang to
 * returNow. unbind nulls those fields and detaches the click listener.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButtonToggleGroup;

public class ReturGudangActivity_ViewBinding implements Unbinder {
  private ReturGudangActivity target;

  private View cpbReturGudangView;

  public ReturGudangActivity_ViewBinding(ReturGudangActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ReturGudangActivity_ViewBinding(final ReturGudangActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent or the view has the wrong type, and the message names
    // the field.
    target.llKonten = Utils.findRequiredViewAsType(source, R.id.llKonten, "field 'llKonten'", LinearLayout.class);
    target.pbLoad = Utils.findRequiredViewAsType(source, R.id.pbLoad, "field 'pbLoad'", ProgressBar.class);
    target.tvGudangSR = Utils.findRequiredViewAsType(source, R.id.tvGudangSR, "field 'tvGudangSR'", TextView.class);
    target.btgGudang = Utils.findRequiredViewAsType(source, R.id.btgGudang, "field 'btgGudang'", MaterialButtonToggleGroup.class);
    target.rvReturGudang = Utils.findRequiredViewAsType(source, R.id.rvReturGudang, "field 'rvReturGudang'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cpbReturGudang, "field 'cpbReturGudang' and method 'returNow'");
    target.cpbReturGudang = Utils.castView(view, R.id.cpbReturGudang, "field 'cpbReturGudang'", CircularProgressButton.class);
    // Kept separately so unbind can still detach the listener after the field is nulled.
    cpbReturGudangView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap starts returNow
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returNow();
      }
    });
  }

  @Override
  public void unbind() {
    ReturGudangActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llKonten = null;
    target.pbLoad = null;
    target.tvGudangSR = null;
    target.btgGudang = null;
    target.rvReturGudang = null;
    target.cpbReturGudang = null;

    cpbReturGudangView.setOnClickListener(null);
    cpbReturGudangView = null;
  }
}
