/*
 * Connects the annotated view fields of HistoryAdapter.ViewHolder to the views inside one inflated
 * item_history row, and clears them again. ButterKnife.bind, called from the ViewHolder
 * constructor, finds and builds this class for that holder. unbind may be called only once per
 * binding.
 */
package com.obberel.salesupport.ui.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obberel.salesupport.R;
import com.daimajia.swipe.SwipeLayout;

public class HistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryAdapter.ViewHolder target;

  @UiThread
  public HistoryAdapter$ViewHolder_ViewBinding(HistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup uses the id from the matching @BindView field. findRequiredViewAsType throws
    // when a view is missing or is not of the given class, so the layout must contain all seven
    // ids.
    target.slHistory = Utils.findRequiredViewAsType(source, R.id.slHistory, "field 'slHistory'", SwipeLayout.class);
    target.tvJudul = Utils.findRequiredViewAsType(source, R.id.tvJudul, "field 'tvJudul'", TextView.class);
    target.tvWaktu = Utils.findRequiredViewAsType(source, R.id.tvWaktu, "field 'tvWaktu'", TextView.class);
    target.tvKonten = Utils.findRequiredViewAsType(source, R.id.tvKonten, "field 'tvKonten'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.llBtSend = Utils.findRequiredViewAsType(source, R.id.llBtSend, "field 'llBtSend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of silently
    // nulling them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slHistory = null;
    target.tvJudul = null;
    target.tvWaktu = null;
    target.tvKonten = null;
    target.tvStatus = null;
    target.ivStatus = null;
    target.llBtSend = null;
  }
}
