/*
 * Connects the activity's views and click handlers to the activity object so it can use them
 * directly, and disconnects them again on request. The constructor looks up each view under a
 * source view, stores it in the matching activity field, and attaches debounced click listeners
 * that call the activity's methods. It also keeps its own references to the clicked views so that
 * `unbind` can remove the listeners later. `unbind` clears the fields and listeners, and it may
 * run only once per instance.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obberel.salesupport.ui.CustomSearchableSpinner;

public class TakeOverSalesmanActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until `unbind` runs. After that it is null, which marks the bindings as
   * cleared.
   */
  private TakeOverSalesmanActivity target;

  /**
   * Kept only so that `unbind` can remove this view's click listener.
   */
  private View cpbReloadView;

  private View btnAktifkanView;

  private View llActionBarView;

  public TakeOverSalesmanActivity_ViewBinding(TakeOverSalesmanActivity target) {
    // Without an explicit source, views are searched under the activity window's decor view, so
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TakeOverSalesmanActivity_ViewBinding(final TakeOverSalesmanActivity target, View source) {
    this.target = target;

    target.scSalesmanAktif = Utils.findRequiredViewAsType(source, R.id.scSalesmanAktif, "field 'scSalesmanAktif'", SwitchCompat.class);
    target.tvTidakAdaSalesmanAktif = Utils.findRequiredViewAsType(source, R.id.tvTidakAdaSalesmanAktif, "field 'tvTidakAdaSalesmanAktif'", TextView.class);
    target.llSalesmanAktif = Utils.findRequiredViewAsType(source, R.id.llSalesmanAktif, "field 'llSalesmanAktif'", LinearLayout.class);
    View view;
    // A required lookup throws when the id is absent, so a layout without this view fails here
    // rather than later.
    view = Utils.findRequiredView(source, R.id.cpbReload, "field 'cpbReload' and method 'loadRecom'");
    target.cpbReload = Utils.castView(view, R.id.cpbReload, "field 'cpbReload'", CircularProgressButton.class);
    cpbReloadView = view;
    // The debouncing listener drops a click that arrives before an earlier one has finished
    // dispatching, which keeps a double tap from running `loadRecom` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadRecom();
      }
    });
    target.llPilihSalesman = Utils.findRequiredViewAsType(source, R.id.llPilihSalesman, "field 'llPilihSalesman'", LinearLayout.class);
    target.spsSalesman = Utils.findRequiredViewAsType(source, R.id.spsSalesman, "field 'spsSalesman'", CustomSearchableSpinner.class);
    target.tvJumlahCustomer = Utils.findRequiredViewAsType(source, R.id.tvJumlahCustomer, "field 'tvJumlahCustomer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAktifkan, "field 'btnAktifkan' and method 'aktifkanTakeOver'");
    target.btnAktifkan = Utils.castView(view, R.id.btnAktifkan, "field 'btnAktifkan'", CircularProgressButton.class);
    btnAktifkanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aktifkanTakeOver();
      }
    });
    // This view only gets a click handler, with no activity field, so `unbind` has no field to
    // null for it.
    view = Utils.findRequiredView(source, R.id.llActionBar, "method 'actionBarClick'");
    llActionBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionBarClick();
      }
    });
  }

  @Override
  public void unbind() {
    TakeOverSalesmanActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scSalesmanAktif = null;
    target.tvTidakAdaSalesmanAktif = null;
    target.llSalesmanAktif = null;
    target.cpbReload = null;
    target.llPilihSalesman = null;
    target.spsSalesman = null;
    target.tvJumlahCustomer = null;
    target.btnAktifkan = null;

    // The anonymous listeners capture `target`, so leaving them attached would keep the activity
    // reachable from its views.
    cpbReloadView.setOnClickListener(null);
    cpbReloadView = null;
    btnAktifkanView.setOnClickListener(null);
    btnAktifkanView = null;
    llActionBarView.setOnClickListener(null);
    llActionBarView = null;
  }
}
