/*
 * Binds OrderStockActivity's views for ButterKnife. The constructor looks each id up in the source
 * view, casts it and stores it in the activity's field, and wires the order and cancel views to
 * orderNow and tidakOrder. unbind undoes this by clearing the fields and click listeners, and it
 * may run only once.
 */
package com.obberel.salesupport;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButtonToggleGroup;

import net.cachapa.expandablelayout.ExpandableLayout;

public class OrderStockActivity_ViewBinding implements Unbinder {
  private OrderStockActivity target;

  private View cpbOrderSekarangView;

  private View tvTidakOrderView;

  public OrderStockActivity_ViewBinding(OrderStockActivity target) {
    // With no source given, lookups start from the window's decor view, covering the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public OrderStockActivity_ViewBinding(final OrderStockActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description when the id is missing or has
    // another type.
    target.llKonten = Utils.findRequiredViewAsType(source, R.id.llKonten, "field 'llKonten'", LinearLayout.class);
    target.pbLoad = Utils.findRequiredViewAsType(source, R.id.pbLoad, "field 'pbLoad'", ProgressBar.class);
    target.tvGudangSR = Utils.findRequiredViewAsType(source, R.id.tvGudangSR, "field 'tvGudangSR'", TextView.class);
    target.btgGudang = Utils.findRequiredViewAsType(source, R.id.btgGudang, "field 'btgGudang'", MaterialButtonToggleGroup.class);
    target.elItemOrder = Utils.findRequiredViewAsType(source, R.id.elItemOrder, "field 'elItemOrder'", ExpandableLayout.class);
    target.llItemOrder = Utils.findRequiredViewAsType(source, R.id.llItemOrder, "field 'llItemOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cpbOrderSekarang, "field 'cpbOrderSekarang' and method 'orderNow'");
    target.cpbOrderSekarang = Utils.castView(view, R.id.cpbOrderSekarang, "field 'cpbOrderSekarang'", CircularProgressButton.class);
    // Kept so unbind can detach the click listener.
    cpbOrderSekarangView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled, so a double tap does not run orderNow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTidakOrder, "field 'tvTidakOrder' and method 'tidakOrder'");
    target.tvTidakOrder = Utils.castView(view, R.id.tvTidakOrder, "field 'tvTidakOrder'", TextView.class);
    tvTidakOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tidakOrder();
      }
    });
  }

  @Override
  public void unbind() {
    OrderStockActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llKonten = null;
    target.pbLoad = null;
    target.tvGudangSR = null;
    target.btgGudang = null;
    target.elItemOrder = null;
    target.llItemOrder = null;
    target.cpbOrderSekarang = null;
    target.tvTidakOrder = null;

    cpbOrderSekarangView.setOnClickListener(null);
    cpbOrderSekarangView = null;
    tvTidakOrderView.setOnClickListener(null);
    tvTidakOrderView = null;
  }
}
