/*
 * Binds eleven TextViews of an account fragment and makes the llTurnOverSalesman view call
 * openTurnOver through a debouncing click listener. unbind may run once; it nulls those fields and
 * detaches the listener, and a second call throws.
 */
package com.obberel.salesupport.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obberel.salesupport.R;

public class MyAccountFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is nulled by unbind, which is how a repeated unbind is detected.
   */
  private MyAccountFragment target;

  /**
   * The fragment has no field for this view, so this is the only reference unbind has for removing
   * its listener.
   */
  private View llTurnOverSalesmanView;

  public MyAccountFragment_ViewBinding(final MyAccountFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field, if the id is missing or the view
    // is not a TextView. Fields assigned before a failing lookup stay set on the fragment.
    target.tvAngkaBergabung = Utils.findRequiredViewAsType(source, R.id.tvAngkaBergabung, "field 'tvAngkaBergabung'", TextView.class);
    target.tvNamaSalesman = Utils.findRequiredViewAsType(source, R.id.tvNamaSalesman, "field 'tvNamaSalesman'", TextView.class);
    target.tvTipeSalesman = Utils.findRequiredViewAsType(source, R.id.tvTipeSalesman, "field 'tvTipeSalesman'", TextView.class);
    target.tvAksesKredit = Utils.findRequiredViewAsType(source, R.id.tvAksesKredit, "field 'tvAksesKredit'", TextView.class);
    target.tvAksesRetur = Utils.findRequiredViewAsType(source, R.id.tvAksesRetur, "field 'tvAksesRetur'", TextView.class);
    target.tvAksesMultiTransaksi = Utils.findRequiredViewAsType(source, R.id.tvAksesMultiTransaksi, "field 'tvAksesMultiTransaksi'", TextView.class);
    target.tvAksesMultiKredit = Utils.findRequiredViewAsType(source, R.id.tvAksesMultiKredit, "field 'tvAksesMultiKredit'", TextView.class);
    target.tvAksesAutoKreditNoo = Utils.findRequiredViewAsType(source, R.id.tvAksesAutoKreditNoo, "field 'tvAksesAutoKreditNoo'", TextView.class);
    target.tvRutePermanen = Utils.findRequiredViewAsType(source, R.id.tvRutePermanen, "field 'tvRutePermanen'", TextView.class);
    target.tvKunjunganEkstra = Utils.findRequiredViewAsType(source, R.id.tvKunjunganEkstra, "field 'tvKunjunganEkstra'", TextView.class);
    target.tvTurnOverSalesman = Utils.findRequiredViewAsType(source, R.id.tvTurnOverSalesman, "field 'tvTurnOverSalesman'", TextView.class);
    // Only a click handler is bound here, so the description names just openTurnOver.
    view = Utils.findRequiredView(source, R.id.llTurnOverSalesman, "method 'openTurnOver'");
    llTurnOverSalesmanView = view;
    // DebouncingOnClickListener ignores repeated clicks until a reset posted to the main thread
    // runs, so a fast double tap calls openTurnOver once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTurnOver();
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountFragment target = this.target;
    // Nulling target first makes a second unbind stop here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAngkaBergabung = null;
    target.tvNamaSalesman = null;
    target.tvTipeSalesman = null;
    target.tvAksesKredit = null;
    target.tvAksesRetur = null;
    target.tvAksesMultiTransaksi = null;
    target.tvAksesMultiKredit = null;
    target.tvAksesAutoKreditNoo = null;
    target.tvRutePermanen = null;
    target.tvKunjunganEkstra = null;
    target.tvTurnOverSalesman = null;

    // The anonymous listener captures the fragment, so detaching it keeps the layout from holding
    // the fragment after unbind.
    llTurnOverSalesmanView.setOnClickListener(null);
    llTurnOverSalesmanView = null;
  }
}
