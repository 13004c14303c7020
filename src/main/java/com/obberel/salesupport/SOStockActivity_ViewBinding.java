/*
 * Connects SOStockActivity's annotated view fields to views found by id and routes taps on the
 * reload button to reloadDataSo, through a listener that ignores rapid repeat taps. Each lookup is
 * required, so a layout that lacks one of these ids fails binding with an exception naming the
 * field. unbind clears every field and the reload listener, and a second call throws
 * IllegalStateException. The main next-step button gets only a field here; its click listener is
 * set in the activity's onCreate.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;

public class SOStockActivity_ViewBinding implements Unbinder {
  private SOStockActivity target;

  private View cpbReloadView;

  @UiThread
  public SOStockActivity_ViewBinding(SOStockActivity target) {
    // Binding against the activity's decor view searches the whole window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SOStockActivity_ViewBinding(final SOStockActivity target, View source) {
    this.target = target;

    View view;
    target.tvJudul = Utils.findRequiredViewAsType(source, R.id.tvJudul, "field 'tvJudul'", TextView.class);
    target.cCondition = Utils.findRequiredViewAsType(source, R.id.cCondition, "field 'cCondition'", Chip.class);
    target.tvTanggal = Utils.findRequiredViewAsType(source, R.id.tvTanggal, "field 'tvTanggal'", TextView.class);
    target.rvStokOpname = Utils.findRequiredViewAsType(source, R.id.rvStokOpname, "field 'rvStokOpname'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cpbReload, "field 'cpbReload' and method 'reloadDataSo'");
    target.cpbReload = Utils.castView(view, R.id.cpbReload, "field 'cpbReload'", CircularProgressButton.class);
    // Kept so that unbind can detach the click listener after the field itself has been nulled.
    cpbReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadDataSo();
      }
    });
    target.cpbMainNextState = Utils.findRequiredViewAsType(source, R.id.cpbMainNextState, "field 'cpbMainNextState'", CircularProgressButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SOStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJudul = null;
    target.cCondition = null;
    target.tvTanggal = null;
    target.rvStokOpname = null;
    target.cpbReload = null;
    target.cpbMainNextState = null;

    cpbReloadView.setOnClickListener(null);
    cpbReloadView = null;
  }
}
